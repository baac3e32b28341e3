package unnamed;

/**
 * Edit for setting/unsetting a bond breaker.
 */
public final class BondBreakerEdit extends UndoableEdit{

    /** The bond affected by the edit. */
    private final DrawableBond bondBreaker;

    /** Whether the bond had a breaker before the edit (so the edit removes it). */
    private final boolean wasRemoved;

    /**
     * Creates the edit for the given bond.
     *
     * @param bondBreaker Bond whose breaker is toggled.
     */
    public BondBreakerEdit(final AppContext appContext, final DrawableBond bondBreaker) {
        super(appContext);
        this.bondBreaker = bondBreaker;
        // The breaker state is recorded at construction; a null bond makes both undo and redo do
        // nothing.
        wasRemoved = bondBreaker == null ? false : bondBreaker.isBreaker();
    }

    public final void redo() {
        // Redo sets the opposite of the recorded state, and undo puts it back.
        if (bondBreaker != null)
            bondBreaker.setBreaker(!wasRemoved);
    }

    public final String getDescription() {
        return wasRemoved ? "Removed bond breaker" : "Added bond breaker";
    }

    public final void undo() {
        if (bondBreaker != null)
            bondBreaker.setBreaker(wasRemoved);
    }
}
