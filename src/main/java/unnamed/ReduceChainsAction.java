/*
 * Collapses two-neighbour chains in every selected molecule as one undoable step. Each molecule
 * goes through ChainReducer.contractChains. The molecules it changed are removed and their reduced
 * copies added, in a compound edit that is applied at once and then recorded. Unchanged molecules
 * are kept, and afterwards they and the new copies become the selection. Nothing happens when no
 * molecule changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ReduceChainsAction extends MenuAction {

    public ReduceChainsAction(AppContext app) {
        super(app, "Reduce 2" + CharacterName.DEGREE_SIGN + " (Chains)");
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
        ArrayList chains = new ArrayList(app.getSelection().getMolecules().size());
        ArrayList remaining = new ArrayList(app.getSelection().getMolecules().size());
        ArrayList orphans= new ArrayList(app.getSelection().getMolecules().size());

        for (Iterator it1 = app.getSelection().getMolecules().iterator(); it1.hasNext();) {
            ChainReducer chainReducer;
            DrawableMolecule buf;
            (chainReducer = new ChainReducer(buf = (DrawableMolecule) it1.next())).contractChains();
            if (chainReducer.isChanged()) {
                chains.add(buf);
                // The reduced copy is null when the reduction left no atoms; the molecule is then
                // removed with nothing added in its place.
                if (chainReducer.getMolecule() != null)
                    orphans.add((DrawableMolecule) chainReducer.getMolecule());
            } else {
                remaining.add(buf);
            }
        }
        if (!chains.isEmpty()) {
            CompoundAction compoundAction;
            (compoundAction = new CompoundAction(app, "Reduced " + UndoableEdit.describeSelection(null, null, null, chains, null))).getActions().add(new RemoveItemsEdit(app, chains));
            compoundAction.getActions().add(new AddMoleculesAction(app, orphans));
            // The removal runs before the adding, in the order the two edits were put into the
            // compound.
            compoundAction.redo();
            app.getHistory().addEdit(compoundAction, true);
            app.clearSelection();

            remaining.addAll(orphans);
            app.getSelection().selectGroups(remaining);
            app.refresh();
        }
    }
}
