/*
 * Menu action that marks the focused atom's warning as ignored and refreshes the view. For a group
 * warning, it also marks every other atom in the drawing that has the same warning.
 */
package unnamed;

import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class IgnoreWarningsAction extends MenuAction {
    public IgnoreWarningsAction(final AppContext appContext) {
        super(appContext, "Ignore Warnings");
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final void perform() {
        // The focus's secondObject must be a DrawableAtom, or this cast fails.
        final DrawableAtom atom = (DrawableAtom) this.appContext.getDrawing().getFocus().secondObject;
        if (atom.getPainter().isGroupWarning()) {
            for (final DrawableAtom drawableAtom : this.appContext.getDrawing().getAtoms()) {
                if (atom != drawableAtom && drawableAtom.hasSameWarning((BaseAtom) atom)) {
                    drawableAtom.setIgnoreWarnings(true);
                }
            }
        }
        atom.setIgnoreWarnings(true);
        this.appContext.refresh();
    }

    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }

    @Override
    public final void configureMenuItem(final JMenuItem menuItem) {
    }

    @Override
    public final void configureMenuItemAt(final JMenuItem menuItem, final int index) {
    }
}
