/*
 * Undoable change to a spectrum plot's view. The constructor copies the plot's state into
 * initialState, captureFinalState later copies it into finalState, and undo and redo copy those
 * snapshots back onto the plot. With a null plot every method does nothing.
 */
package unnamed;

public final class SpectrumPerspectiveEdit extends UndoableEdit {
    private final SpectrumPlot perspective;
    private final SpectrumPlot initialState;
    private final SpectrumPlot finalState;

    public SpectrumPerspectiveEdit(final AppContext owner,
            final SpectrumPlot perspective) {
        super(owner);
        this.initialState = new SpectrumPlot(null, null);
        this.finalState = new SpectrumPlot(null, null);
        this.perspective = perspective;
        if (this.perspective != null) {
            this.perspective.copyTo(this.initialState);
        }
    }

    /**
     * Must run after the change and before any redo; until then, finalState holds only what a new
     * SpectrumPlot(null, null) holds.
     */
    public final void captureFinalState() {
        if (this.perspective != null) {
            this.perspective.copyTo(this.finalState);
        }
    }

    @Override
    public final void redo() {
        if (this.perspective != null) {
            this.finalState.copyTo(this.perspective);
        }
    }

    @Override
    public final String getDescription() {
        return "Edited spectrum perspective";
    }

    @Override
    public final void undo() {
        if (this.perspective != null) {
            this.initialState.copyTo(this.perspective);
        }
    }
}
