package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The bond list of a molecule: any change marks the molecule for a ring update. In a molecule that
 * adds the atoms of its bonds, a bond added brings along those of its atoms not in the molecule,
 * with the rest of the molecule they were in, which is left empty: the bond joins the two.
 */
final class BondList extends ArrayList<Bond> {

    private final AbstractMolecule owner;

    BondList(AbstractMolecule owner) {
        this.owner = owner;
    }

    @Override
    public boolean add(Bond bond) {
        addAtoms(bond);
        owner.markNeedsUpdate();
        return super.add(bond);
    }

    @Override
    public void add(int index, Bond bond) {
        addAtoms(bond);
        owner.markNeedsUpdate();
        super.add(index, bond);
    }

    @Override
    public boolean addAll(Collection<? extends Bond> bonds) {
        // All the bonds' atoms are moved in before any bond is added.
        for (Bond bond : bonds) {
            addAtoms(bond);
        }
        owner.markNeedsUpdate();
        return super.addAll(bonds);
    }

    /** Adds the bond's atoms that are not yet in the molecule, where the molecule does so. */
    private void addAtoms(Bond bond) {
        if (owner.addsBondAtoms()) {
            for (BaseAtom atom : new BaseAtom[] { bond.getFirstAtom(), bond.getSecondAtom() }) {
                // Atoms already in this molecule are left alone.
                if (atom != null && atom.getDocument() != owner && !owner.getAtoms().contains(atom)) {
                    final AbstractMolecule previous = atom.getDocument();
                    if (previous == null) {
                        // An atom that belongs to no molecule is simply added.
                        owner.getAtoms().add(atom);
                    } else {
                        // The lists are copied before they are cleared, since clearing empties the
                        // lists being read.
                        final ArrayList<BaseAtom> atoms = new ArrayList<BaseAtom>(previous.getAtoms());
                        final ArrayList<Bond> bonds = new ArrayList<Bond>(previous.getBondList());
                        // The old molecule is left empty, because all its atoms and bonds move
                        // here.
                        previous.getAtoms().clear();
                        previous.getBondList().clear();
                        owner.getAtoms().addAll(atoms);
                        // This goes through this list's own addAll; those bonds' atoms are already
                        // here, so no further atoms move.
                        addAll(bonds);
                    }
                }
            }
        }
    }

    /**
     * In a plain model molecule, which the algorithms take apart on a copy, a bond removed leaves
     * its atoms' neighbour sets too, so walks over the atoms no longer cross it; the edits of a drawn
     * molecule unlink their bonds themselves.
     */
    @Override
    public Bond remove(int index) {
        owner.markNeedsUpdate();
        // The molecule is marked even when the index is out of range and remove throws.
        final Bond bond = super.remove(index);
        if (owner instanceof Molecule) {
            bond.detach();
        }
        return bond;
    }

    @Override
    public boolean remove(Object bond) {
        owner.markNeedsUpdate();
        // A bond that is not in the list is not detached, but the molecule is still marked.
        if (!super.remove(bond)) {
            return false;
        }
        if (owner instanceof Molecule) {
            ((Bond) bond).detach();
        }
        return true;
    }

    @Override
    public boolean removeAll(Collection<?> bonds) {
        owner.markNeedsUpdate();
        for (Object bond : bonds) {
            // Only bonds in this list are detached; the others in the collection are ignored.
            if (owner instanceof Molecule && contains(bond)) {
                ((Bond) bond).detach();
            }
        }
        return super.removeAll(bonds);
    }

    @Override
    public void clear() {
        // Clearing does not detach the bonds, even in a Molecule.
        owner.markNeedsUpdate();
        super.clear();
    }
}
