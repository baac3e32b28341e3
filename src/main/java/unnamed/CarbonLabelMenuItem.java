/*
 * Adds a menu action that toggles the label of the atom held as the edit state's second object,
 * recording the change for undo.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Shows or hides the label of the carbon atom under the pointer, as an undoable edit.
 */
public final class CarbonLabelMenuItem extends MenuAction {

    public CarbonLabelMenuItem(final AppContext context) {
        super(context, "Toggle Carbon Label");
    }

    @Override
    public final void perform() {
        final Drawable hovered = context.getModel().getEditState().secondObject;
        // Anything other than an atom, including null, leaves the drawing unchanged.
        if (hovered instanceof DrawableAtom) {
            final CarbonLabelToggleAction edit = new CarbonLabelToggleAction(context, (DrawableAtom) hovered);
            // The edit is applied through its own redo before it is recorded, so the undo manager
            // receives a change already in effect.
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
