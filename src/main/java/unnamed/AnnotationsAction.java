package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * File menu item that opens the annotations of the current document: its title, author,
 * description, keywords and comments.
 */
public final class AnnotationsAction extends MenuAction {

	public AnnotationsAction(final Owner owner) {
		super(owner, "Annotations...");
	}

	@Override
	public final void perform() {
		// The dialog edits the settings of the document shown in the current tab.
		final PasteDialog dialog = new PasteDialog(getOwner().getFrame().getFrame(), getOwner().getFrame().getCanvas().getCurrent());
		// Packed before positioning, so the dialog is centred at its final size.
		dialog.pack();
		// Centred over the main window.
		dialog.setLocationRelativeTo(getOwner().getFrame().getFrame());
		dialog.setVisible(true);
	}

	/**
	 * The menu item is left as MenuAction makes it; no description or shortcut is added.
	 */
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
		return null;
	}
}
