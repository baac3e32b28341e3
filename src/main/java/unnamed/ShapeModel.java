/*
 * Molecule whose factory methods build its parts as 3D drawable types: atoms as AtomShape, bonds
 * as RenderableBond and groups as RenderableRing. The no-argument constructor passes false for
 * nested, and create makes a new model of this same class with the given flag.
 */
package unnamed;

import java.util.ArrayList;
import javax.vecmath.Point3f;

/**
 * A molecule of the 3D scene: its atoms are spheres, its bonds cylinders.
 */
public final class ShapeModel extends AbstractMolecule implements DocumentItem {

    public ShapeModel() {
        super(false);
    }

    public ShapeModel(boolean nested) {
        super(nested);
    }

    @Override
    public final String getName() {
        return "Shape Molecule";
    }

    @Override
    public final AbstractMolecule create(boolean nested) {
        return new ShapeModel(nested);
    }

    @Override
    public final BaseAtom createAtom() {
        // With no name the atom is carbon, and it is placed at the origin, since new Point3f() is
        // (0, 0, 0).
        return new AtomShape(Element2.CARBON.getSymbol(), new Point3f());
    }

    @Override
    public final BaseAtom createAtom(String name) {
        return new AtomShape(name, new Point3f());
    }

    @Override
    public final BaseAtom createAtom(String name, Point3f position) {
        return new AtomShape(name, position);
    }

    @Override
    public final Bond createBond(BaseAtom first, BaseAtom second) {
        // Both atoms are cast to AtomShape, so passing any other kind of atom throws
        // ClassCastException; the overload with an order does the same.
        return new RenderableBond((AtomShape) first, (AtomShape) second);
    }

    @Override
    public final Bond createBond(BaseAtom first, BaseAtom second, BondOrder order) {
        return new RenderableBond((AtomShape) first, (AtomShape) second, order);
    }

    @Override
    public final RingShape createGroup() {
        return new RenderableRing();
    }

    @Override
    public final AbstractMolecule duplicate() {
        return copyAlt();
    }

    public final ArrayList getBonds() {
        return getBondList();
    }

    @Override
    public final boolean isDeleted() {
        // A model with an empty atom list counts as deleted, whatever bonds or rings it still
        // holds.
        return getAtoms().isEmpty();
    }

    @Override
    public final boolean isGroup() {
        return isConnected();
    }

    @Override
    public final ArrayList getMembers() {
        return getRings();
    }
}
