/*
 * Makes independent copies of a set of atoms, bonds and shapes. Each bond copy is rewired to the
 * atom copies, and the atom copies are then grouped into molecules. Each call to copyAll clears
 * and replaces the earlier results, and the getters hand out those internal lists directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class PeakSearch {
    private final ArrayList atomCopies = new ArrayList();
    private final ArrayList bondCopies = new ArrayList();
    private final ArrayList shapeCopies = new ArrayList();
    private final ArrayList moleculeCopies = new ArrayList();

    public final ArrayList getMolecules() {
        return moleculeCopies;
    }

    /**
     * Bonds are copied only when atoms are also given, because their ends are looked up in the
     * atoms list.
     */
    public final void copyAll(ArrayList atoms, ArrayList bonds, ArrayList shapes) {
        this.atomCopies.clear();
        this.bondCopies.clear();
        this.shapeCopies.clear();
        this.moleculeCopies.clear();
        DrawableBond bond;
        if (atoms != null) {
            this.atomCopies.ensureCapacity(atoms.size());

            // Copies are added in the same order as the originals, so index i in atomCopies is the
            // copy of atoms.get(i).
            for(Iterator atomIterator = atoms.iterator(); atomIterator.hasNext(); this.atomCopies.add(((DrawableAtom)atomIterator.next()).duplicate())) {
            }

            if (bonds != null) {
                this.bondCopies.ensureCapacity(bonds.size());
                Iterator bondIterator = bonds.iterator();

                while(bondIterator.hasNext()) {
                    bond = (DrawableBond)bondIterator.next();
                    DrawableBond copy = bond.duplicate();
                    // point the copied bond at the copies of its end atoms
                    copy.replaceAtom(copy.getFirstAtom(), (BaseAtom)this.atomCopies.get(atoms.indexOf(copy.getFirstAtom())), true);
                    copy.replaceAtom(copy.getSecondAtom(), (BaseAtom)this.atomCopies.get(atoms.indexOf(copy.getSecondAtom())), true);
                    // Geometry is refreshed only after both ends point at the copies.
                    copy.refreshGeometry();
                    this.bondCopies.add(copy);
                }
            }
        }

        // Molecules are built from the copied atoms. When atoms is null the list is empty, so no
        // molecules are added.
        ConnectedComponents components = new ConnectedComponents(atomCopies, true);
        Iterator moleculeIterator = components.getComponents().iterator();

        while(moleculeIterator.hasNext()) {
            DrawableMolecule molecule = (DrawableMolecule)moleculeIterator.next();
            this.moleculeCopies.add(molecule);
        }

        if (shapes != null) {
            this.shapeCopies.ensureCapacity(shapes.size());
            Iterator shapeIterator = shapes.iterator();

            while(shapeIterator.hasNext()) {
                this.shapeCopies.add(((DrawableShape)shapeIterator.next()).duplicate());
            }
        }
    }

    public final ArrayList getAtoms() {
        return this.atomCopies;
    }

    public final ArrayList getBonds() {
        return this.bondCopies;
    }

    public final ArrayList getShapeCopies() {
        return this.shapeCopies;
    }
}
