/*
 * Menu action that flips the selected atoms and shapes about the given axis, with the menu text
 * "Vertically" or "Horizontally" to match. The flip is applied at once and then registered with
 * the undo manager, after which the document is marked dirty and redrawn.
 */
package unnamed;

import java.awt.Toolkit;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class TileOrientationAction extends MenuAction {

    private final Axis orientation;

    public TileOrientationAction(final AppContext context, final Axis verticalBondOrientation) {
        super(context, verticalBondOrientation == Axis.VERTICAL ? "Vertically" : "Horizontally");
        this.orientation = verticalBondOrientation;
    }

    @Override
    public final void perform() {
        // With nothing selected, the action returns without creating an edit.
        if (!context.getSelection().hasSelection()) {
            return;
        }
        Flip flipAction = new Flip(context, orientation,
                context.getSelection().getAtoms(),
                context.getSelection().getShapes());
        flipAction.redo();
        context.getUndoManager().addEdit(flipAction, true);
        context.markDirty();
        context.refreshView();
    }

    @Override
    public final void configureMenuItem(final JMenuItem menuItem) {
    }

    @Override
    public final void configureMenuItemAt(final JMenuItem menuItem, final int index) {
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        // The key code depends on the orientation; both keys use the platform menu shortcut
        // modifier.
        return KeyStroke.getKeyStroke(this.orientation == Axis.VERTICAL ? 38 : 40,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
    }

}
