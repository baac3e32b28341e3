package unnamed;

import javax.vecmath.Point3f;

/**
 * A molecule of basic atoms and bonds, for computing on a structure apart from its drawing.
 */
public final class BasicMoleculeModel extends AbstractMolecule {

    public BasicMoleculeModel() {
        super(false);
    }

    public BasicMoleculeModel(boolean nested) {
        super(nested);
    }

    @Override
    public final String getName() {
        return "Basic Molecule";
    }

    @Override
    public final AbstractMolecule create(boolean nested) {
        return new BasicMoleculeModel(nested);
    }

    @Override
    public final BaseAtom createAtom() {
        return new Atom();
    }

    @Override
    public final BaseAtom createAtom(String name) {
        return new Atom(name);
    }

    @Override
    public final BaseAtom createAtom(String name, Point3f position) {
        return new Atom(name, position);
    }

    @Override
    public final Bond createBond(BaseAtom first, BaseAtom second) {
        return new BasicBond(first, second);
    }

    @Override
    public final Bond createBond(BaseAtom first, BaseAtom second, BondOrder order) {
        return new BasicBond(first, second, order);
    }

    @Override
    public final RingShape createGroup() {
        return new BasicRingShape();
    }

    @Override
    public final AbstractMolecule duplicate() {
        return copy();
    }
}
