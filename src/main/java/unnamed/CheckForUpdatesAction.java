/*
 * Menu action that starts an update check and builds the modal dialog shown when an update is
 * offered. perform hands the check to UpdateCheckHandler. createUpdateDialog wires buttons whose
 * listeners receive this action, the dialog and the version, and loads the notes for that version
 * into a read-only HTML pane above them.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.text.html.HTMLEditorKit;

public final class CheckForUpdatesAction extends MenuAction {
	
	public CheckForUpdatesAction(final Owner owner) {
		super(owner, "Check For Updates");
	}

	@Override
	public final void perform() {
		// A new handler is built from this action's owner and a true flag on every run; the action
		// keeps no state between checks.
		final UpdateCheckHandler handler = new UpdateCheckHandler(owner, true);
		handler.check();
	}

	@Override
	public final void configureMenuItem(final JMenuItem item) {
	}

	@Override
	public final void configureMenuItemAt(final JMenuItem item, final int index) {
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		// U combined with the platform's menu shortcut modifier, so Ctrl+U or Command+U depending
		// on the system.
		return KeyStroke.getKeyStroke(KeyEvent.VK_U, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}
	
	/** The main window, which the update dialogs belong to. */
	final javax.swing.JFrame getFrame() {
		return getOwner().getDisplay().getFrame();
	}

	public final JDialog createUpdateDialog(final String version, final boolean hasSkip, final boolean hasUpdate) {
		final JDialog dialog = new JDialog(getOwner().getDisplay().getFrame(), "Update Available");
		dialog.setModal(true);
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		final JPanel main = new JPanel(new BorderLayout());
		final JButton update = new JButton("Update");
		// With hasUpdate the single action button becomes a purchase button and is not made the
		// default; otherwise pressing Enter triggers the update to the given version.
		if (hasUpdate) {
			update.setText("Purchase Upgrade");
			update.addActionListener(new BuyNowListener(this));
		} else {
			dialog.getRootPane().setDefaultButton(update);
			update.addActionListener(new UpdateListener(this, dialog, version));
		}
		final Component[] buttonBox;
		// A close button is always present; the skip button, which hands the version to
		// SaveFileListener, is added only when hasSkip is set.
		if (hasSkip) {
			final JButton skip = new JButton("Skip this Version");
			skip.addActionListener(new SaveFileListener(this, version, dialog));
			buttonBox = new Component[] { ComponentUtil.createCloseButton(dialog, null), skip };
		} else {
			buttonBox = new Component[] { ComponentUtil.createCloseButton(dialog, null) };
		}
		main.add(ComponentUtil.createButtonBar(new Component[] { update }, buttonBox), BorderLayout.SOUTH);
		final JEditorPane editorPane = new JEditorPane();
		editorPane.setEditorKit(new HTMLEditorKit());
		editorPane.addHyperlinkListener(new HyperlinkHandler());
		editorPane.setEditable(false);
		try {
			final StringBuilder sb = new StringBuilder();
			sb.append("http://");
			// The host prefix follows the development-server setting, and the version is appended
			// as the last query parameter.
			sb.append(AppSettings.useDevelopmentServer.value ? "dev" : "www");
			sb.append(".vendor.example/updates.php?product=ChemDoodle&version=");
			sb.append(version);
			editorPane.setPage(sb.toString());
			final SmallScrollPane scrollPane = new SmallScrollPane(editorPane);
			scrollPane.setPreferredSize(new Dimension(350, 300));
			main.add(scrollPane, BorderLayout.NORTH);
			dialog.setResizable(false);
			dialog.setContentPane(main);
			dialog.pack();
			ComponentUtil.centerOnScreen(dialog);
			// The dialog is modal and disposes on close, so this call blocks until the user closes
			// it and the dialog returned below has by then been disposed. If setPage throws, the
			// stack trace is printed and the dialog is returned unsized and never shown.
			dialog.setVisible(true);
		} catch (final IOException ex) {
			ex.printStackTrace();
		}
		return dialog;
	}
}
