/*
 * Simplifies a molecular graph by working on a copy of a molecule: terminal atoms can be pruned,
 * runs of two-neighbour atoms collapsed into a single bond, and rings collapsed into one centre
 * atom. The constructor copies the source and maps each copied atom and bond back to the original,
 * so callers can relate the reduced result to the drawing. Each operation edits the copy in place
 * and sets the changed flag when it alters it. Most operations leave the molecule null once no
 * atoms remain, and all of them do nothing once it is null. Operations may be chained, each
 * working on the previous one's result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.vecmath.Point3f;

public final class ChainReducer {

    /**
     * The working copy; null when no source was given or a reduction removed every atom.
     */
    private AbstractMolecule molecule;
    /**
     * Keys are atoms of the copy and values the source atoms at the same index; both maps are
     * filled once and are not updated as atoms or bonds are removed.
     */
    private final HashMap atomMap = new HashMap();
    private final HashMap bondMap = new HashMap();
    /**
     * Becomes true once any operation changes the molecule and is never reset.
     */
    private boolean changed;

    public ChainReducer() {
        changed = false;
    }

    public ChainReducer(AbstractMolecule source) {
        changed = false;
        loadFrom(source);
    }

    private void loadFrom(AbstractMolecule source) {
        if (source == null) {
            molecule = null;
        } else {
            // The copy's atoms and bonds are mapped to the source ones by index. This relies on
            // copy() preserving order. A drawn molecule is copied as one, so the reduced copy can
            // take its place in the drawing.
            molecule = source instanceof DrawableMolecule ? source.copyPoints() : source.copy();
            atomMap.clear();
            for (int i = 0; i < source.getAtoms().size(); i++)
                atomMap.put(molecule.getAtoms().get(i), source.getAtoms().get(i));

            bondMap.clear();
            for (int j = 0; j < source.getBondList().size(); j++)
                bondMap.put(molecule.getBondList().get(j), source.getBondList().get(j));

        }
    }

    /** Drops a molecule of one atom or none, as clearIfTrivial. */
    public void reduce() {
        clearIfTrivial();
    }

    public void clearIfTrivial() {
        if (molecule == null) {
            return;
        }
        // A molecule of one atom or none is dropped entirely, so a lone atom leaves getMolecule
        // null.
        if (molecule.getAtoms().size() <= 1) {
            molecule = null;
            changed = true;
        }
    }

    public void removeTerminals(boolean recursive) {
        if (molecule == null) {
            return;
        }
        // The selected flag serves as a mark: it is cleared here and then set on each atom that
        // loses a neighbour.
        for (Iterator iterator = molecule.getAtoms().iterator(); iterator.hasNext();) {
            BaseAtom atom;
            (atom = (BaseAtom) iterator.next()).setSelected(false);
        }

        boolean again = true;
        while (again) {
            again = false;
            // Walking from the end keeps remove(i) from shifting atoms not yet visited. Without
            // recursion, an atom that has just become terminal is marked and kept, so only the
            // original ends go: propane C1-C2-C3 loses C3 and C1 and keeps C2. With recursion,
            // passes repeat until no atom has exactly one neighbour, so a straight chain shrinks
            // to one atom; atoms with no neighbours are never removed.
            for (int i = molecule.getAtoms().size() - 1; i >= 0; i--)
                if (((BaseAtom) molecule.getAtoms().get(i)).getNeighbors().size() == 1 && (!((BaseAtom) molecule.getAtoms().get(i)).isSelected() || recursive)) {
                    BaseAtom removed = (BaseAtom) molecule.getAtoms().remove(i);
                    // The neighbour list is copied because detach changes it while the loop runs.
                    for (Iterator iterator1 = new ArrayList(removed.getNeighbors()).iterator(); iterator1.hasNext();) {
                        Bond bond;
                        (bond = (Bond) iterator1.next()).getOtherAtom(removed).setSelected(true);
                        molecule.getBondList().remove(bond);
                        bond.detach();
                    }

                    again = recursive;
                    changed = true;
                }

        }

        if (molecule.getAtoms().isEmpty())
            molecule = null;
    }

    public void contractChains() {
        if (molecule == null) {
            return;
        }
        // Here the selected flag marks atoms already taken into a chain, so each run of
        // two-neighbour atoms is collected once.
        for (Iterator iterator = molecule.getAtoms().iterator(); iterator.hasNext();) {
            BaseAtom atom;
            (atom = (BaseAtom) iterator.next()).setSelected(false);
        }

        ArrayList chains = new ArrayList();
        for (int i = 0; i < molecule.getAtoms().size(); i++) {
            BaseAtom atom;
            if (!(atom = (BaseAtom) molecule.getAtoms().get(i)).isSelected() && atom.getNeighbors().size() == 2) {
                atom.setSelected(true);
                ArrayList chain;
                (chain = new ArrayList()).add(atom);
                Iterator iterator1 = atom.getNeighbors().iterator();
                // The start atom's two bonds give the walk its two directions; each walk goes on
                // while the next atom also has exactly two neighbours.
                BaseAtom left = ((Bond) iterator1.next()).getOtherAtom(atom);
                BaseAtom right = ((Bond) iterator1.next()).getOtherAtom(atom);
                // set when the walk comes back to a visited atom, i.e. the chain is a ring
                boolean ring = false;
                Bond bond;
                for (; left.getNeighbors().size() == 2; left = bond.getOtherAtom(left)) {
                    left.setSelected(true);
                    chain.add(left);
                    // Of the current atom's two bonds, the one leading to an unmarked atom is
                    // followed; when both lead to marked atoms, the walk has closed on itself.
                    bond = (Bond) (iterator1 = left.getNeighbors().iterator()).next();
                    if (bond.getOtherAtom(left).isSelected())
                        bond = (Bond) iterator1.next();
                    if (bond.getOtherAtom(left).isSelected()) {
                        ring = true;
                        break;
                    }
                }

                Bond bond1;
                for (; right.getNeighbors().size() == 2; right = bond1.getOtherAtom(right)) {
                    right.setSelected(true);
                    chain.add(right);
                    bond1 = (Bond) (iterator1 = right.getNeighbors().iterator()).next();
                    if (bond1.getOtherAtom(right).isSelected())
                        bond1 = (Bond) iterator1.next();
                    if (bond1.getOtherAtom(right).isSelected()) {
                        ring = true;
                        break;
                    }
                }

                // A closed run, such as a ring whose atoms all have two neighbours, is left
                // unchanged. Otherwise the two end atoms, the first ones met with other than two
                // neighbours, are appended after the interior atoms.
                if (!ring) {
                    chain.add(left);
                    chain.add(right);
                    chains.add(chain);
                }
            }
        }

        for (Iterator iterator3 = chains.iterator(); iterator3.hasNext();) {
            ArrayList chain = (ArrayList) iterator3.next();
            // The ends are taken off in reverse order of being appended, leaving only interior
            // atoms in the list. For butane C1-C2-C3-C4 started at C2, with C2's first bond
            // leading to C1, the chain is [C2, C3, C1, C4]: C2 and C3 are removed with their
            // bonds, and C1 is bonded to C4.
            BaseAtom rightEnd = (BaseAtom) chain.remove(chain.size() - 1);
            BaseAtom leftEnd = (BaseAtom) chain.remove(chain.size() - 1);
            for (Iterator iterator4 = chain.iterator(); iterator4.hasNext();) {
                BaseAtom inner;
                molecule.getAtoms().remove(inner = (BaseAtom) iterator4.next());
                for (Iterator iterator5 = new ArrayList(inner.getNeighbors()).iterator(); iterator5.hasNext();) {
                    Bond bond0;
                    molecule.getBondList().remove(bond0 = (Bond) iterator5.next());
                    bond0.detach();
                }

            }

            // join the two ends unless they are bonded already
            boolean connect = true;
            // Checking for an existing bond keeps the two ends from being bonded twice.
            for (Iterator iterator6 = rightEnd.getNeighbors().iterator(); iterator6.hasNext();) {
                Bond bond2;
                if ((bond2 = (Bond) iterator6.next()).hasAtom(leftEnd)) {
                    connect = false;
                    break;
                }
            }

            // The new bond is created through the left end's document and added to the copy.
            if (connect)
                molecule.addBond(leftEnd.getDocument().createBond(leftEnd, rightEnd));
            changed = true;
        }

        if (molecule.getAtoms().isEmpty())
            molecule = null;
    }

    /**
     * Replaces the atoms of each ring with one atom at the ring's centre, bonded to every atom the
     * ring was bonded to. A ring fused to one already replaced is bonded to its centre.
     */
    public void contractRings() {
        if (molecule == null) {
            return;
        }
        // The molecule is marked and updated first so that getGroups matches its current atoms;
        // each group is taken as a ring.
        molecule.markNeedsUpdate();
        molecule.update();
        // Groups and neighbours are iterated over copies because atoms and bonds are removed
        // inside the loops.
        for (Iterator rings = new ArrayList(molecule.getGroups()).iterator(); rings.hasNext();) {
            ArrayList ringAtoms = new ArrayList(((RingShape) rings.next()).getAtoms());
            // Atoms already replaced by an earlier ring's centre are dropped; a ring left with
            // fewer than three atoms is skipped.
            ringAtoms.retainAll(molecule.getAtoms());
            if (ringAtoms.size() < 3) {
                continue;
            }
            Point3f center = new Point3f();
            for (Iterator atoms = ringAtoms.iterator(); atoms.hasNext();) {
                center.add(((BaseAtom) atoms.next()).getPosition3D());
            }
            // The centre is the mean position: a square at (0,0,0), (2,0,0), (2,2,0) and (0,2,0)
            // gives (1,1,0).
            center.scale(1.0F / ringAtoms.size());
            BaseAtom vertex = molecule.createAtom("C", center);
            molecule.addAtom(vertex);
            for (Iterator atoms = ringAtoms.iterator(); atoms.hasNext();) {
                BaseAtom atom = (BaseAtom) atoms.next();
                molecule.getAtoms().remove(atom);
                for (Iterator bonds = new ArrayList(atom.getNeighbors()).iterator(); bonds.hasNext();) {
                    Bond bond = (Bond) bonds.next();
                    BaseAtom other = bond.getOtherAtom(atom);
                    molecule.getBondList().remove(bond);
                    bond.detach();
                    // Bonds inside the ring are dropped, and each outside neighbour gets one bond
                    // to the centre, even when several ring atoms were bonded to it.
                    if (!ringAtoms.contains(other) && !isBonded(vertex, other)) {
                        molecule.addBond(molecule.createBond(vertex, other));
                    }
                }
            }
            changed = true;
        }
        if (molecule.getAtoms().isEmpty())
            molecule = null;
    }

    /**
     * Scans a's bonds for one that includes b.
     */
    private static boolean isBonded(BaseAtom a, BaseAtom b) {
        for (Iterator bonds = a.getNeighbors().iterator(); bonds.hasNext();) {
            if (((Bond) bonds.next()).hasAtom(b))
                return true;
        }
        return false;
    }

    public AbstractMolecule getMolecule() {
        return molecule;
    }

    public HashMap getAtomMap() {
        return atomMap;
    }

    public HashMap getBondMap() {
        return bondMap;
    }

    public boolean isChanged() {
        return changed;
    }
}
