/*
 * An undoable edit that takes a set of molecules off the view's panel lists, together with their
 * atoms and bonds. Undo adds all three back, so the molecule, atom and bond lists change together.
 */
package unnamed;

import java.util.ArrayList;

public final class RemoveItemsEdit extends UndoableEdit
{
    public RemoveItemsEdit(final AppContext controller, final ArrayList molecules)
    {
        super(controller);
        // A null list gives an edit whose redo and undo do nothing.
        if (molecules != null)
        {
            // References are copied into the edit's own list, so later changes to the caller's
            // list do not change what the edit removes.
            items.addAll(molecules);
        }
    }

    @Override
    public final void redo()
    {
        // Every element is cast to DrawableMolecule; each molecule's atoms and bonds are removed
        // with it, so no orphan atoms or bonds stay behind.
        for (final DrawableMolecule molecule : (ArrayList<DrawableMolecule>) items)
        {
            view.getPanels().getMolecules().remove(molecule);
            view.getPanels().getAtoms().removeAll(
                    molecule.getAtoms());
            view.getPanels().getBonds().removeAll(
                    molecule.getBondList());
        }
    }


    @Override
    public final String getDescription()
    {
        // Only the fourth argument of describeSelection is filled, with the removed molecules.
        return "Removed " + describeSelection(null, null, null, items, null);
    }


    @Override
    public final void undo()
    {
        // Mirror of redo: the same molecules, atoms and bonds are added back.
        for (final DrawableMolecule molecule : (ArrayList<DrawableMolecule>) items)
        {
            view.getPanels().getMolecules().add(molecule);
            view.getPanels().getAtoms().addAll(molecule.getAtoms());
            view.getPanels().getBonds().addAll(molecule.getBondList());
        }
    }


    private final ArrayList items = new ArrayList();
}
