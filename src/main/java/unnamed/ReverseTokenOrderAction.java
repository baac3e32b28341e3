/*
 * Menu action that reverses the label order of the atom held as the editor state's second object.
 * The ReverseLabelOrder edit is applied with redo and then recorded in the history, but only when
 * it reports a change; otherwise nothing is recorded or redrawn.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ReverseTokenOrderAction extends unnamed.MenuAction {

    public ReverseTokenOrderAction(unnamed.AppContext ki) {
        super(ki, "Reverse Token Order");
    }

    @Override
    public final void perform() {
        unnamed.DrawingState state;
        // secondObject is cast to DrawableAtom, so this action expects an atom to be selected
        // there.
        unnamed.DrawableAtom atom = (unnamed.DrawableAtom) (state = this.context.getEditor().getEditState()).secondObject;

        unnamed.ReverseLabelOrder reorder;
        if ((reorder = new unnamed.ReverseLabelOrder(this.context, atom)).isChanged()) {
            reorder.redo();
            this.context.getHistory().addEdit(reorder, true);
            this.context.refreshView();
        }
    }

    @Override
    public final void configureMenuItem(JMenuItem item) {
    }

    @Override
    public final void configureMenuItemAt(JMenuItem item, int index) {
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
