/*
 * Keeps a molecule's atom list in step with the molecule: each overridden add, single or bulk,
 * sets the atom's document to the owning molecule, and each overridden add or removal calls
 * markNeedsUpdate before the list itself changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The atom list of a molecule: an atom added to it joins that molecule as its document, and any
 * change marks the molecule for a ring update.
 */
final class AtomList extends ArrayList<BaseAtom> {

    private final AbstractMolecule owner;

    AtomList(AbstractMolecule owner) {
        this.owner = owner;
    }

    @Override
    public boolean add(BaseAtom atom) {
        atom.setDocument(owner);
        owner.markNeedsUpdate();
        return super.add(atom);
    }

    @Override
    public void add(int index, BaseAtom atom) {
        atom.setDocument(owner);
        owner.markNeedsUpdate();
        super.add(index, atom);
    }

    @Override
    public boolean addAll(Collection<? extends BaseAtom> atoms) {
        // Every atom gets its document before the list changes; an empty collection still marks
        // the molecule.
        for (BaseAtom atom : atoms) {
            atom.setDocument(owner);
        }
        owner.markNeedsUpdate();
        return super.addAll(atoms);
    }

    @Override
    public boolean addAll(int index, Collection<? extends BaseAtom> atoms) {
        for (BaseAtom atom : atoms) {
            atom.setDocument(owner);
        }
        owner.markNeedsUpdate();
        return super.addAll(index, atoms);
    }

    @Override
    public BaseAtom remove(int index) {
        owner.markNeedsUpdate();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object atom) {
        // Marked even when the atom isn't in the list and nothing is removed.
        owner.markNeedsUpdate();
        return super.remove(atom);
    }

    @Override
    public boolean removeAll(Collection<?> atoms) {
        owner.markNeedsUpdate();
        return super.removeAll(atoms);
    }

    @Override
    public void clear() {
        owner.markNeedsUpdate();
        super.clear();
    }
}
