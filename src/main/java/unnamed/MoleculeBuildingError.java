package unnamed;

/**
 * Thrown when a molecule being built has lost track of its own atoms.
 */
public final class MoleculeBuildingError extends IllegalStateException {

    /**
     * Exceptions are Serializable; a fixed id keeps the serialised form stable.
     */
    private static final long serialVersionUID = 1L;

    public MoleculeBuildingError() {
        super("The atom to build on is not part of the molecule being built.");
    }
}
