/*
 * Menu action that asks for confirmation, then clears the system clipboard through
 * ClipboardManager and refreshes every action's state. Its menu item is enabled only while the
 * clipboard reports at least one data flavor.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class PurgeClipboardAction extends MenuAction {
    public PurgeClipboardAction(Owner owner) {
        super(owner, "Purge Clipboard");
    }

    @Override
    public final void perform() {
        MessageDialog md = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageText("Purge Clipboard", "All contents on the system clipboard will be discarded. Continue?"), getOwner().getShell().getFrame(), null);
        md.show();
        // Any result other than YES leaves the clipboard untouched.
        if (md.getResult() != ConfirmChoice.YES) {
            return;
        }
        ClipboardManager.getInstance().clearClipboard();
        // Refreshing actions after the clear lets items that depend on clipboard contents, this
        // one included, update their state.
        getOwner().getActionManager().updateActions();
    }

    @Override
    public final void configureMenuItem(JMenuItem menuItem) {}

    @Override
    public final void configureMenuItemAt(JMenuItem menuItem, int flags) {
        // Only flags 0 changes the enabled state; any other flags value leaves the item as it is.
        if (flags == 0) {
            menuItem.setEnabled(ClipboardManager.getInstance().getFlavorCount() > 0);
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
