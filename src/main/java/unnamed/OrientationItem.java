/*
 * Menu item that sets the focused atom's orientation to one fixed position and labels itself by
 * that position. perform applies the change as an undoable edit and refreshes and marks the
 * document only when the position actually differs.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class OrientationItem extends MenuAction {
    private final int position;

    public OrientationItem(AppContext documentHolder, int position) {
        super(documentHolder, "", true);
        this.position = position;
    }

    @Override
    public final void perform() {
        // Does nothing when the editor focus has no second object; when present, that object is
        // cast to DrawableAtom.
        if (document.getEditor().getFocus().secondObject == null) {
            return;
        }
        DrawableAtom atom = (DrawableAtom) context.getEditor().getFocus().secondObject;
        // Skipping an unchanged position keeps a no-op edit out of the undo history.
        if (atom.getFlushIndex() != position) {
            AtomOrientationAction action = new AtomOrientationAction(document, atom, position);
            // The edit is applied with redo before it is registered, so a later undo reverses
            // exactly this change.
            action.redo();
            document.getUndoManager().addEdit(action, true);
            document.updateView();
            document.markChanged();
        }
    }

    @Override
    public final void configureMenuItem(JMenuItem menuItem) {
        String text = "Auto";
        // Positions 1 to 4 map to Top, Right, Bottom and Left; any other value, such as 0, keeps
        // the label Auto.
        switch (position) {
        case 1:
            text = "Top";
            break;
        case 2:
            text = "Right";
            break;
        case 3:
            text = "Bottom";
            break;
        case 4:
            text = "Left";
            break;
        }
        menuItem.setText(text);
    }

    @Override
    public final void configureMenuItemAt(JMenuItem menuItem, int flags) {}

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }
}
