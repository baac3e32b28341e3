package unnamed;

import java.util.Iterator;

import javax.vecmath.Point3f;

/**
 * A molecule type for SMARTS queries. Every atom and bond it creates is a bare query object, and
 * symbols, positions and bond orders are ignored. duplicate rebuilds the atoms and bonds, tagging
 * each atom with its index so that bond copies can be joined to the matching atom copies.
 */
public final class SmartsMolecule extends AbstractMolecule {
    public SmartsMolecule() {
        super(true);
    }

    @Override
    public final Point3f getPosition() {
        // No position is kept, so callers get null.
        return null;
    }

    @Override
    public final String getName() {
        return "SMARTS query Molecule";
    }

    private static SmartsAtom createQueryAtom() {
        return new SmartsAtom(null);
    }

    private static SmartsBond createQueryBond(SmartsAtom first, SmartsAtom second) {
        return new SmartsBond(first, second, null);
    }

    @Override
    public final AbstractMolecule create(boolean flag) {
        // The flag is ignored, and a new empty query molecule is returned.
        return new SmartsMolecule();
    }

    @Override
    public final BaseAtom createAtom(String symbol, Point3f position) {
        return createQueryAtom();
    }

    @Override
    public final BaseAtom createAtom(String symbol) {
        return createQueryAtom();
    }

    @Override
    public final BaseAtom createAtom() {
        return createQueryAtom();
    }

    @Override
    public final AbstractMolecule duplicate() {
        SmartsMolecule copy = new SmartsMolecule();

        // each atom is tagged with its index so the bond copies can find the matching atom copies
        int i;
        for(i = 0; i < this.atoms.size(); ++i) {
            SmartsAtom atom;
            (atom = (SmartsAtom)this.atoms.get(i)).getAttributes().put("COPY_ID", Integer.toString(i));
            copy.getAtoms().add(atom.duplicate());
        }

        Iterator bondIterator = this.bonds.iterator();

        while(bondIterator.hasNext()) {
            SmartsBond bond;
            SmartsBond bondCopy;
            (bondCopy = (bond = (SmartsBond)bondIterator.next()).copy()).setFirstAtom((BaseAtom)copy.getAtoms().get(Integer.parseInt((String)bond.getFirstAtom().getAttributes().get("COPY_ID"))));
            bondCopy.setSecondAtom((BaseAtom)copy.getAtoms().get(Integer.parseInt((String)bond.getSecondAtom().getAttributes().get("COPY_ID"))));
            copy.getBondList().add(bondCopy);
            // Flags are updated only after both ends point at the copied atoms.
            bondCopy.updateFlags();
        }

        copy.setFlags(this.flags);
        // The attribute entries are copied into the new map, but the values themselves are shared.
        copy.getAttributes().putAll(this.attributes);
        return copy;
    }

    /**
     * The bond order is ignored. Both atoms must be SmartsAtom instances or the cast throws
     * ClassCastException.
     */
    @Override
    public final Bond createBond(BaseAtom atom1, BaseAtom atom2, BondOrder order) {
        SmartsAtom first = (SmartsAtom)atom1;
        SmartsAtom second = (SmartsAtom)atom2;
        return createQueryBond(first, second);
    }

    @Override
    public final Bond createBond(BaseAtom atom1, BaseAtom atom2) {
        SmartsAtom first = (SmartsAtom)atom1;
        SmartsAtom second = (SmartsAtom)atom2;
        return createQueryBond(first, second);
    }

    @Override
    public final RingShape createGroup() {
        return new SmartsRingQuery();
    }
}
