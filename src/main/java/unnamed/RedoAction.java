/*
 * Menu action that redoes the last undone step on the owner's undo/redo stack, bound to Y with the
 * platform menu shortcut modifier.
 */
package unnamed;

import java.awt.Toolkit;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class RedoAction extends MenuAction {
    public RedoAction(Owner owner) {
        super(owner, "Redo");
    }

    @Override
    public final void perform() {
        this.getOwner().getUndoRedoStack().redo();
    }

    @Override
    public final void configureMenuItem(JMenuItem menuItem) {
    }

    @Override
    public final void configureMenuItemAt(JMenuItem menuItem, int historyIndex) {
        // Only the entry at index 0 is disabled; other entries keep their current enabled state.
        if (historyIndex == 0) {
            menuItem.setEnabled(false);
        }

    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        // The menu shortcut mask is Ctrl on most platforms and Command on macOS.
        return KeyStroke.getKeyStroke('Y', Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
    }
}
