/*
 * Moves only whole selected molecules; an empty selection returns before any edit is recorded. All
 * atoms are gathered first, then each molecule is laid out and moved back to its old centre, and
 * the edit's final coordinates are captured, registered with undo and announced to selection
 * listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.vecmath.Point2f;

/**
 * Lays the selected molecules out afresh in two dimensions, each around where it stood, as one
 * undoable change of the atom coordinates.
 */
public final class LayoutMenuItem extends MenuAction {

    public LayoutMenuItem(final AppContext context) {
        super(context, "Layout");
    }

    @Override
    public final void perform() {
        final ArrayList molecules = context.getSelection().getMolecules();
        if (molecules.isEmpty()) {
            return;
        }
        final ArrayList atoms = new ArrayList();
        for (final Iterator it = molecules.iterator(); it.hasNext();) {
            atoms.addAll(((DrawableMolecule) it.next()).getAtoms());
        }
        // Built before any layout runs, so the coordinates it starts from are the ones before the
        // change.
        final AtomCoordinatesEdit edit = new AtomCoordinatesEdit(context, atoms);
        for (final Iterator it = molecules.iterator(); it.hasNext();) {
            final DrawableMolecule molecule = (DrawableMolecule) it.next();
            // Taken before the layout, which may place the molecule elsewhere; moveCenterTo below
            // puts it back around this point.
            final Point2f center = molecule.centerPoint(false);
            new ReferenceStructureLayout(molecule).layout();
            molecule.moveCenterTo(center, true);
        }
        // Must follow every molecule's layout, or undo and redo would miss later moves.
        edit.captureFinalCoordinates();
        context.getUndoManager().addEdit(edit, true);
        context.getSelection().fireSelectionChanged();
        context.refresh();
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
