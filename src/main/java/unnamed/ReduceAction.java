/*
 * Runs a ChainReducer on each selected molecule, calling removeTerminals(true) and then
 * contractChains(). Molecules that the reducer reports as changed are replaced by its result in
 * one compound edit, which removes the originals and then adds the results. The edit is run and
 * recorded in the history. Afterwards the selection holds the unchanged molecules and the results.
 * When no molecule changes, the method does nothing at all.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Reduces every selected molecule to its cyclic skeleton: terminal atoms are removed until none
 * are left, then degree-2 chains are contracted, as one undoable step.
 */
public final class ReduceAction extends MenuAction {

    public ReduceAction(AppContext app) {
        // The menu label is built from the degree sign constant that follows each number.
        super(app, "Reduce 1" + CharacterName.DEGREE_SIGN + " and 2" + CharacterName.DEGREE_SIGN);
    }

    @Override
    public void configureMenuItem(JMenuItem menuItem) {
    }

    @Override
    public void configureMenuItemAt(JMenuItem menuItem, int index) {
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public KeyStroke getAccelerator() {
        return null;
    }

    @Override
    public void perform() {
        // Each list is sized to the selection: changed originals, untouched molecules, and the
        // reducer's output molecules.
        ArrayList reduced = new ArrayList(app.getSelection().getMolecules().size());
        ArrayList remaining = new ArrayList(app.getSelection().getMolecules().size());
        ArrayList results = new ArrayList(app.getSelection().getMolecules().size());

        for (Iterator it1 = app.getSelection().getMolecules().iterator(); it1.hasNext();) {
            DrawableMolecule buf = (DrawableMolecule) it1.next();
            ChainReducer chainReducer = new ChainReducer(buf);
            // Terminals are removed before chains are contracted, so chains left behind by the
            // pruning are contracted too.
            chainReducer.removeTerminals(true);
            chainReducer.contractChains();
            if (chainReducer.isChanged()) {
                reduced.add(buf);
                // A changed molecule whose reducer yields null is removed, and nothing is added in
                // its place.
                if (chainReducer.getMolecule() != null)
                    results.add((DrawableMolecule) chainReducer.getMolecule());
            } else {
                remaining.add(buf);
            }
        }
        if (!reduced.isEmpty()) {
            // The description is built from the changed originals only.
            CompoundAction compoundAction = new CompoundAction(app, "Reduced " + UndoableEdit.describeSelection(null, null, null, reduced, null));
            compoundAction.getActions().add(new RemoveItemsEdit(app, reduced));
            compoundAction.getActions().add(new AddMoleculesAction(app, results));
            // The compound edit is applied here once and then handed to the history, so the
            // history receives an edit that has already been done.
            compoundAction.redo();
            app.getHistory().addEdit(compoundAction, true);
            // The selection is cleared first so the removed originals do not stay selected.
            app.clearSelection();

            // The new selection holds the unchanged molecules plus the reduced ones.
            remaining.addAll(results);
            app.getSelection().selectGroups(remaining);
            app.refresh();
        }
    }
}
