package unnamed;

/**
 * The structure clean-ups of the Clean menu, each with its menu label and the layout that does
 * it. Both leave the molecule where it was, at the set bond length.
 */
public enum OptimizationType {
    OPTIMIZATION_2D("Clean 2D"),
    DISTANCE_GEOMETRY_EMBEDDING_3D("Distance Geometry Embedding 3D");

    private final String label;

    OptimizationType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /** The layout that performs this clean-up on the given molecule. */
    public AbstractRingPlacer createPlacer(DrawableMolecule molecule) {
        // Any type other than the 3D embedding, including ones added later, gets the reference
        // layout.
        if (this == DISTANCE_GEOMETRY_EMBEDDING_3D) {
            // The 3 is passed as the dimension for the embedding.
            return new DistanceGeometryLayout(molecule, 3);
        }
        return new ReferenceStructureLayout(molecule);
    }

    /**
     * Whether the molecule is moved back to its centre and scaled to the set bond length after
     * the layout, which places it about the origin in units of its own.
     */
    public boolean isRecentering() {
        // True for every type, so each clean-up is recentred and rescaled.
        return true;
    }
}
