package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import gui.twod.ChemDocument;

/**
 * The File menu's print entry: prints the pages of the current document, the print job named
 * after the document. The sequence window has no pages, so its view is printed on one page.
 */
public final class SettingsGroupAction extends MenuAction {

	public SettingsGroupAction(final Owner owner) {
		super(owner, "Print...");
	}

	@Override
	public final void perform() {
		// Without a context the owner's canvas is printed as one component, titled by its current
		// item.
		if (context != null) {
			DocumentPrinter.printDocument(context, ((ChemDocument) context.getDocumentPane().getDocumentPane().getCurrent()).getName());
		} else {
			DocumentPrinter.printComponent(getOwner().getFrame().getCanvas(), getOwner().getFrame().getCanvas().getCurrent().getTitle());
		}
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
		// The P key with the platform's menu shortcut modifier.
		return KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}
}
