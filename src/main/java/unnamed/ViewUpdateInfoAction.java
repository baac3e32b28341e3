/*
 * Menu action that opens a dialog showing an HTML update page with a close button below it. The
 * page host is chosen by useDevelopmentServer, and the query carries the current version number.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.io.IOException;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.text.html.HTMLEditorKit;

public final class ViewUpdateInfoAction extends MenuAction {

	public ViewUpdateInfoAction(AppContext context) {
		super(context, "View Current Update Info");
	}

	@Override
	public final void perform() {
		BaseDialog dialog = new BaseDialog(this.context.getMainWindow().getFrame(), "Update Available");

		JComponent component = dialog.getContentPanel();

		component.add(ComponentUtil.createButtonBar(new Component[] { ComponentUtil
				.createCloseButton(dialog, null) }, null), "South");

		final JEditorPane editorPane = new JEditorPane();
		editorPane.setEditorKit(new HTMLEditorKit());
		editorPane.addHyperlinkListener(new HyperlinkHandler());

		// A JEditorPane fires hyperlink events only while it is not editable, so HyperlinkHandler
		// receives clicks only because of this setting.
		editorPane.setEditable(false);

		// A failed page load is only printed, and the dialog still opens with an empty pane.
		try {
			editorPane.setPage("http://"
					+ (AppSettings.useDevelopmentServer.value ? "dev" : "www")
					+ ".vendor.example/updates.php?product=ChemDoodle&version="
					+ AppSettings.versionNumber.value);
		} catch (IOException e) {
			e.printStackTrace();
		}

		SmallScrollPane scrollPane = new SmallScrollPane(
				editorPane);
		scrollPane.setPreferredSize(new Dimension(350, 300));
		component.add(scrollPane, "North");

		dialog.setVisible(true);
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {
	}

	@Override
	public final void configureMenuItemAt(JMenuItem item,
			int index) {
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}
}
