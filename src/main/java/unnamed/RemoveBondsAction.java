/*
 * Menu action that runs an undoable command over the selected bonds, or over the bond under the
 * pointer when none are selected, and labels it "Removed …" in the undo history. The command is
 * applied once through redo, the bonds are unflagged, and the edit is then registered so that undo
 * can reverse it.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class RemoveBondsAction extends MenuAction {
    public RemoveBondsAction(AppContext context) {
        super(context, "Remove Selected Bonds");
    }

    @Override
    public final void perform() {
        // With no selected bonds, the bond under the pointer, whose context menu offers the item;
        // without one nothing happens and no undo entry is recorded.
        ArrayList bonds = appContext.getSelection().getBonds();
        if (!appContext.getSelection().hasBonds()) {
            if (!(appContext.getDocument().getState().secondObject instanceof DrawableBond)) {
                return;
            }
            // The single bond goes into a fresh ArrayList, giving it the same type as the
            // selection's list.
            bonds = new ArrayList(java.util.Arrays.asList(appContext.getDocument().getState().secondObject));
        }
        NamedAction add = new NamedAction(new AddItemsCommand(appContext, bonds), "Removed " + UndoableEdit.describeSelection(null, bonds, null, null, null));
        add.redo();
        for (DrawableBond bond : (ArrayList<DrawableBond>) bonds) {
            bond.setFlagged(false);
        }
        appContext.getUndoManager().addEdit(add, true);
        // Listeners and the view are refreshed only after the edit is recorded.
        appContext.selectionChanged();
        appContext.refresh();
    }

    @Override
    public final void configureMenuItem(JMenuItem m) {

    }

    @Override
    public final void configureMenuItemAt(JMenuItem m, int i) {

    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        // Shift plus the platform menu shortcut key with E.
        return KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + InputEvent.SHIFT_DOWN_MASK);
    }
}
