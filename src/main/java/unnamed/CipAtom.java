package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the hierarchical digraph that the CIP rules explore from a stereocentre: an atom
 * reached along a path. A node whose atom is already on its path closes a ring (a duplicate
 * atom); the nodes below it are complete and explored no further.
 */
final class CipAtom extends BaseAtom {

    private final BaseAtom atom;
    private final ArrayList<BaseAtom> path;
    private final boolean cycleFound;
    private boolean complete;

    /** A root node: the atom, reached along the given path of atoms. */
    CipAtom(BaseAtom atom, List path) {
        super(atom.getSymbol());
        this.atom = atom;
        this.path = new ArrayList<BaseAtom>(path);
        // A ring closure: the atom already appears earlier on its own path.
        this.cycleFound = this.path.contains(atom);
        // The attributes are copied at construction; later changes to the atom's attributes are
        // not seen here.
        getAttributes().putAll(atom.getAttributes());
    }

    /** A node one step below the parent. */
    CipAtom(BaseAtom atom, CipAtom parent) {
        super(atom.getSymbol());
        this.atom = atom;
        this.path = new ArrayList<BaseAtom>(parent.path);
        this.path.add(parent.atom);
        this.cycleFound = this.path.contains(atom);
        // A child of a ring closure is complete from the start, so exploration stops one level
        // below the duplicate.
        this.complete = parent.cycleFound;
        getAttributes().putAll(atom.getAttributes());
    }

    @Override
    public final String getName() {
        return "CIP Atom";
    }

    /** The atom of the structure this node stands for. */
    public final BaseAtom getAtom() {
        return atom;
    }

    /** The atoms from the root down to this node's parent; the last is the atom it came from. */
    public final ArrayList<BaseAtom> getPath() {
        return path;
    }

    public final boolean getCycleFound() {
        return cycleFound;
    }

    public final boolean getComplete() {
        return complete;
    }

    public final void setComplete(boolean complete) {
        this.complete = complete;
    }

    @Override
    public final CipAtom duplicate() {
        // The copy is built from the same atom and path, so cycleFound is recomputed and complete
        // is carried over.
        CipAtom copy = new CipAtom(atom, path);
        copy.complete = complete;
        return copy;
    }
}
