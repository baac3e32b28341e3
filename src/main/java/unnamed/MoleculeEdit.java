/*
 * The edit keeps one DrawableMolecule, fixed when it is constructed. redo adds that molecule, all
 * its atoms and all its bonds to the model's three lists. undo takes the same objects out again
 * with remove and removeAll.
 */
package unnamed;

/**
 * UndoableEdit that adds an atom to the model as a molecule of its own, or the molecule it
 * already belongs to.
 */
public final class MoleculeEdit extends UndoableEdit {

    private final DrawableMolecule molecule;

    public MoleculeEdit(final AppContext view, final DrawableAtom atom) {
        super(view);
        // An atom that already has a fragment brings that whole fragment, so redo adds every atom
        // and bond of it, not just this atom.
        if (atom.getFragment() != null) {
            molecule = atom.getFragment();
        } else {
            // The new molecule holds this one atom and no bonds, so redo adds nothing to the
            // model's bond list.
            molecule = new DrawableMolecule();
            molecule.getAtoms().add(atom);
        }
    }

    @Override
    public final void redo() {
        view.getModel().getMolecules().add(molecule);
        view.getModel().getAtoms().addAll(molecule.getAtoms());
        view.getModel().getBonds().addAll(molecule.getBondList());
    }

    @Override
    public final void undo() {
        view.getModel().getMolecules().remove(molecule);
        view.getModel().getAtoms().removeAll(molecule.getAtoms());
        view.getModel().getBonds().removeAll(molecule.getBondList());
    }

    @Override
    public final String getDescription() {
        // The count is read each time the description is asked for, so a fragment holding one atom
        // also reads "Added an atom".
        return molecule.getAtoms().size() == 1 ? "Added an atom" : "Added a molecule";
    }
}
