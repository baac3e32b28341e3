/*
 * Undoable removal of a single bond from the view's document. redo takes the bond out of the
 * document's bond list, detaches it and removes it from its molecule, replacing that molecule with
 * its fragments if it is now disconnected. undo adds the bond back to the bond list, to both
 * atoms' neighbour lists and to the first atom's molecule, then drops every molecule marked
 * obsolete.
 */
package unnamed;

import java.util.ArrayList;

public final class RemoveBondEdit extends UndoableEdit {
    private final DrawableBond bond;

    public RemoveBondEdit(AppContext appContext, DrawableBond drawablebond) {
        super(appContext);
        bond = drawablebond;
    }

    @Override
    public final void undo() {
        // A null bond makes undo a no-op; a bond with no first atom is only added back to the
        // document's list.
        if(bond != null) {
            view.getDocument().getBonds().add(bond);
            if(bond.getFirstAtom() != null) {
                bond.getFirstAtom().getNeighbors().add(bond);
                bond.getSecondAtom().getNeighbors().add(bond);
                bond.getFirstAtom().getMolecule().getBondList().add(bond);
                // The loop runs backwards so that each removal does not shift indexes still to be
                // visited.
                for(int i = view.getDocument().getMolecules().size() - 1; i >= 0; i--)
                    if(view.getDocument().getMolecules().get(i).isObsolete())
                        view.getDocument().getMolecules().remove(i);

            }
        }
    }

    @Override
    public final String getDescription() {
        return "Removed a bond";
    }

    @Override
    public final void redo() {
        if(bond != null) {
            view.getDocument().getBonds().remove(bond);
            if(bond.getFirstAtom() != null) {
                bond.detach();
                if(bond.getFirstAtom().getMolecule() != null) {
                    bond.getFirstAtom().getMolecule().getBondList().remove(bond);
                    ArrayList arraylist = new ArrayList();
                    // The list stays empty unless a split happens, so nothing is added to the
                    // document otherwise.
                    if(bond.getFirstAtom().getMolecule().isDisconnected()) {
                        // The disconnected molecule leaves the document before it is split, so the
                        // fragments added below replace it.
                        view.getDocument().getMolecules().remove(bond.getFirstAtom().getMolecule());
                        arraylist = bond.getFirstAtom().getMolecule().splitIntoFragments();
                    }
                    if(!arraylist.isEmpty())
                        view.getDocument().getMolecules().addAll(arraylist);
                }
            }
        }
    }
}
