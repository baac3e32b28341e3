package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Base class for all solvers that work on cycles.
 */
public abstract class AbstractCycleSolver {

    /**
     * The reduced molecule.
     */
    protected AbstractMolecule cycle;

    /**
     * The graph passed to solver via {@link AbstractCycleSolver#setGraph(AbstractMolecule)}.
     */
    protected AbstractMolecule graph;
    private ChainReducer solver;
    /**
     * The results found by running the solver.
     */
    protected ArrayList results = new ArrayList();

    /**
     * Sets the graph to be reduced.
     *
     * @param graph The graph.
     */
    public final void setGraph(AbstractMolecule graph) {
        // Setting the graph clears earlier results. Cycles are computed only when the graph is
        // non-null, the reducer yields a molecule and the cyclomatic number is non-zero.
        this.graph = graph;
        results.clear();
        if (graph != null) {
            solver = new ChainReducer(graph);
            // Terminal atoms are stripped first so the solver works only on the ring-bearing part
            // of the molecule.
            solver.removeTerminals(true);
            cycle = solver.getMolecule();
            if (cycle == null)
                return;
        } else {
            solver = null;
            return;
        }
        // bonds - atoms + 1 is the number of independent cycles in a connected graph; 6 bonds and
        // 6 atoms give 1 ring, while a tree gives 0 and is skipped.
        if (graph.getAtoms().isEmpty() || graph.getBondList().size() - graph.getAtoms().size() + 1 == 0)
            return;
        computeCycles();
    }

    /**
     * Computes all cycles in the graph.
     */
    protected abstract void computeCycles();

    /**
     * Gets the results previously computed using {@link AbstractCycleSolver#computeCycles()}.
     *
     * @return The results.
     */
    public final ArrayList getResults() {
        return results;
    }

    /**
     * Fills in the bonds joining consecutive atoms of each ring the solver discovered.
     */
    protected final void linkFaceEdges() {
        // Each ring's atom list is taken as an ordered cycle, and it must not be empty because the
        // first next() call has no hasNext check.
        for (Object resultObj : results) {
            RingShape ring = (RingShape) resultObj;
            Iterator atomIterator = ring.getAtoms().iterator();
            BaseAtom lastAtom, atom1 = lastAtom = (BaseAtom) atomIterator.next();
            while (atomIterator.hasNext()) {
                BaseAtom atom2;
                atom2 = (BaseAtom) atomIterator.next();
                for (Object bondObj1 : atom2.getNeighbors()) {
                    Bond bond1 = (Bond) bondObj1;
                    if (bond1.containsAtom(lastAtom)) {
                        ring.getBonds().add(bond1);
                        break;
                    }
                }
                /* fixes the last edge of the planar surface */
                if (ring.getBonds().size() == ring.getAtoms().size() - 1) {
                    for (Object bondObj2 : atom2.getNeighbors()) {
                        Bond bond2 = (Bond) bondObj2;
                        if (bond2.containsAtom(atom1)) {
                            ring.getBonds().add(bond2);
                            break;
                        }
                    }
                }
                lastAtom = atom2;
            }
        }
    }

    /**
     * Replaces the atoms and bonds in the solutions previously computed by {@link AbstractCycleSolver#computeCycles()} with the atoms and bonds in the original molecule.
     */
    protected final void remapResults() {
        // Results refer to atoms and bonds of the reduced molecule. The reducer's maps translate
        // them back to the objects in the original graph.
        ArrayList newResults = new ArrayList(results.size());
        for (Object resultObj : results) {
            RingShape oldRing = (RingShape) resultObj;
            RingShape shapeClone = graph.createGroup();
            Iterator it;
            BaseAtom delAtom;
            Bond delBond;
            for (it = oldRing.getAtoms().iterator(); it.hasNext(); ) {
                delAtom = (BaseAtom) it.next();
                shapeClone.getAtoms().add((BaseAtom) solver.getAtomMap().get(delAtom));
            }
            for (it = oldRing.getBonds().iterator(); it.hasNext(); ) {
                delBond = (Bond) it.next();
                shapeClone.getBonds().add((Bond) solver.getBondMap().get(delBond));
            }
            newResults.add(shapeClone);
        }
        results.clear();
        results.addAll(newResults);
    }

    /**
     * Stores the results as groups of the graph and links each atom and bond to the rings containing it.
     */
    public final void rebuildLinks() {
        Iterator it;
        // Existing groups and ring links are cleared before rebuilding, so this method replaces
        // any earlier links rather than adding to them.
        graph.getGroups().clear();
        for (it = results.iterator(); it.hasNext(); ) {
            RingShape shape = (RingShape) it.next();
            graph.addGroup(shape);
        }
        for (it = graph.getAtoms().iterator(); it.hasNext(); ) {
            BaseAtom atom = (BaseAtom) it.next();
            atom.getRings().clear();
        }
        for (it = graph.getBondList().iterator(); it.hasNext(); ) {
            Bond bond = (Bond) it.next();
            bond.getRings().clear();
        }
        // Sorting before linking gives each atom's and bond's ring list the order of
        // SizeOrderComparator.
        Collections.sort(results, new SizeOrderComparator());
        for (it = results.iterator(); it.hasNext(); ) {
            Iterator it2;
            RingShape shape = (RingShape) it.next();
            for (it2 = shape.getAtoms().iterator(); it2.hasNext(); ) {
                BaseAtom atom = (BaseAtom) it2.next();
                atom.getRings().add(shape);
            }
            for (it2 = shape.getBonds().iterator(); it2.hasNext(); ) {
                Bond bond = (Bond) it2.next();
                bond.getRings().add(shape);
            }
        }
    }
}
