package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The bond list of a molecule: any change marks the molecule for a ring update.
 */
final class BondList extends ArrayList<Bond> {

    private final AbstractMolecule owner;

    BondList(AbstractMolecule owner) {
        this.owner = owner;
    }

    @Override
    public boolean add(Bond bond) {
        owner.markNeedsUpdate();
        return super.add(bond);
    }

    @Override
    public void add(int index, Bond bond) {
        owner.markNeedsUpdate();
        super.add(index, bond);
    }

    @Override
    public boolean addAll(Collection<? extends Bond> bonds) {
        owner.markNeedsUpdate();
        return super.addAll(bonds);
    }

    @Override
    public Bond remove(int index) {
        owner.markNeedsUpdate();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object bond) {
        owner.markNeedsUpdate();
        return super.remove(bond);
    }

    @Override
    public boolean removeAll(Collection<?> bonds) {
        owner.markNeedsUpdate();
        return super.removeAll(bonds);
    }

    @Override
    public void clear() {
        owner.markNeedsUpdate();
        super.clear();
    }
}
