/*
 * Menu action that opens a text dialog over the owner's frame listing every data flavor on the
 * system clipboard, using the HTML built by ClipboardPasteOptions.describeFlavors. It adds nothing
 * to the menu item and has no description or shortcut.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ClipboardContentsMenuItem extends MenuAction {

	public ClipboardContentsMenuItem(final Owner context) {
		super(context, "Clipboard Contents");
	}

	@Override
	public final void perform() {
		final String blurb = ClipboardManager.getInstance().readContents(getOwner()).describeFlavors();
		// The final true is passed through to ComponentUtil.showTextDialog, and an empty clipboard
		// gives an empty body.
		ComponentUtil.showTextDialog("System Clipboard Contents", blurb, getOwner().getFrame().getFrame(), true);
	}

	@Override
	public final void configureMenuItem(final JMenuItem controlToConfigure) {
	}

	@Override
	public final void configureMenuItemAt(final JMenuItem controlToConfigure, final int index) {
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
