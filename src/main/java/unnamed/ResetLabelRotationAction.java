/*
 * Resets the text rotation of the atom that the edit state holds as secondObject, which is the one
 * under the pointer. It does this only when that object is an atom whose rotation is not 0. The
 * edit is built with the old angle and set to 0, applied with redo, then added to the undo manager
 * before the view refreshes.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Turns the label of the atom under the pointer back to upright, as an undoable edit.
 */
public final class ResetLabelRotationAction extends MenuAction {

    public ResetLabelRotationAction(final AppContext context) {
        super(context, "Reset Label Rotation");
    }

    @Override
    public final void perform() {
        final Drawable hovered = context.getModel().getEditState().secondObject;
        // An unrotated label is skipped, so no edit that changes nothing goes into the undo
        // history.
        if (hovered instanceof DrawableAtom && ((DrawableAtom) hovered).getTextRotation() != 0.0) {
            final DrawableAtom atom = (DrawableAtom) hovered;
            // The edit is built while the atom still has its old rotation.
            final RotateAtomTextAction edit = new RotateAtomTextAction(context, atom, atom.getTextRotation());
            edit.setRotation(0.0);
            edit.redo();
            context.getUndoManager().addEdit(edit, true);
            context.refresh();
        }
    }

    @Override
    public final void configureMenuItem(final JMenuItem item) {
    }

    @Override
    public final void configureMenuItemAt(final JMenuItem item, final int slot) {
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
