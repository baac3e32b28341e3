package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Edit menu item that reads the plain text on the clipboard as a chemical notation and pastes the
 * structure it names.
 */
public final class CleanAction extends MenuAction {

	public CleanAction(final AppContext context) {
		super(context, "Paste Text As Chemical");
	}

	@Override
	public final void perform() {
		// Id 1 asks the paste handler to interpret the text chemically rather than paste it as text.
		PasteHandler.paste(context, ClipboardManager.getInstance().readContents(context).getTransferable(),
				new ClipboardFormat(PasteHandler.stringFlavor, 1, "Interpret content chemically"));
		// Refreshed after the paste so the new structure appears.
		context.refreshView();
	}

	@Override
	public final void configureMenuItem(final JMenuItem item) {
	}

	@Override
	public final void configureMenuItemAt(final JMenuItem item, final int index) {
		// The menu bar item follows the clipboard; it is enabled only while plain text is there.
		if (index == 0) {
			// With nothing on the clipboard the item is disabled and the flavour test is skipped.
			item.setEnabled(ClipboardManager.getInstance().readContents(context).getTransferable() != null
					&& ClipboardManager.getInstance().readContents(context).getTransferable().isDataFlavorSupported(PasteHandler.stringFlavor));
		}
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
