/*
 * Menu action that swaps each selected molecule for a rebuilt copy from
 * StructureCleaner.normalizeStructure, placed at the original's centre. The removal and the
 * addition are bundled into one CompoundAction that is applied, recorded for undo, and then left
 * with the new structures selected.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Replaces each selected molecule with its Lewis structure: kekulized, with every atom labelled,
 * hydrogens added and lone pairs drawn, as one undoable step.
 */
public final class LewisDotAction extends MenuAction {

    public LewisDotAction(final AppContext context) {
        super(context, "Lewis Dot Structure");
    }

    @Override
    public final void perform() {
        // The selection is copied because it is cleared further down, while this list still feeds
        // both the edit's description and the removal.
        final ArrayList originals = new ArrayList(context.getSelection().getMolecules());
        // With nothing selected the method returns before any edit is built or recorded.
        if (originals.isEmpty()) {
            return;
        }
        final ArrayList structures = new ArrayList(originals.size());
        for (final Iterator it = originals.iterator(); it.hasNext();) {
            final DrawableMolecule molecule = (DrawableMolecule) it.next();
            final DrawableMolecule lewis = StructureCleaner.normalizeStructure(molecule);
            // The structure is laid out afresh, so it is put where the original stood.
            lewis.moveCenterTo(molecule.centerPoint(false), true);
            structures.add(lewis);
        }
        // The removal goes in before the addition, so redo swaps old for new and undo runs the
        // other way.
        final CompoundAction action = new CompoundAction(context, "Drew the Lewis structures of " + UndoableEdit.describeSelection(null, null, null, originals, null));
        action.getActions().add(new RemoveItemsEdit(context, originals));
        action.getActions().add(new AddMoleculesAction(context, structures));
        // The edit is applied here, before it is recorded, so the undo manager gets it as already
        // done.
        action.redo();
        context.getUndoManager().addEdit(action, true);
        // The selection moves to the new structures, since the molecules it held have been
        // removed.
        context.clearSelection();
        context.getSelection().selectGroups(structures);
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
