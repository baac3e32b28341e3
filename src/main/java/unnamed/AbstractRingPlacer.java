package unnamed;

import java.util.ArrayList;

/**
 * A layout algorithm that places the atoms of one molecule. Subclasses do the placing in reset;
 * layout runs it unless the molecule is missing or has no atoms. Edits a subclass records while
 * placing are kept in the results.
 */
public abstract class AbstractRingPlacer {
    protected DrawableMolecule molecule;
    protected final ArrayList results = new ArrayList();

    public AbstractRingPlacer(DrawableMolecule molecule) {
        this.molecule = molecule;
    }

    /** Places the atoms of the molecule. */
    protected abstract void reset();

    public final void layout() {
        // A null or atomless molecule also skips the clear below, so the results of an earlier run
        // stay.
        if (molecule == null || molecule.getAtoms().isEmpty()) {
            return;
        }
        // Results of an earlier run are dropped before reset records new ones.
        results.clear();
        reset();
    }

    public final ArrayList getResults() {
        return results;
    }
}
