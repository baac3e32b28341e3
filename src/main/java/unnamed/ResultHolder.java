package unnamed;

/**
 * Base of the calculators that turn a molecule into a matrix (distances, adjacency, incidence,
 * Laplacian ...): update() fills output from input.
 */
public abstract class ResultHolder {

    /** The molecule the matrix is computed for. */
    protected AbstractMolecule input;

    /** The matrix update() computed last. */
    protected DistanceMatrix output;

    public ResultHolder() {
    }

    public ResultHolder(AbstractMolecule input) {
        this.input = input;
    }

    /** Computes output from input. */
    protected abstract void update();

    /** The matrix of the given molecule. */
    public final DistanceMatrix calculate(AbstractMolecule molecule) {
        // Replaces the stored molecule, so later compute() calls use this one.
        this.input = molecule;
        update();
        return output;
    }

    /**
     * computeFor and compute(molecule) only forward to calculate.
     */
    public final DistanceMatrix computeFor(AbstractMolecule molecule) {
        return calculate(molecule);
    }

    public final DistanceMatrix compute(AbstractMolecule molecule) {
        return calculate(molecule);
    }

    /** The matrix of the molecule given when this calculator was made. */
    public final DistanceMatrix compute() {
        // update runs on whatever input holds, null if no molecule was given.
        update();
        return output;
    }

    /** The matrix computed last. */
    public final DistanceMatrix getMatrix() {
        // Null until a computation has run.
        return output;
    }
}
