package unnamed;

/**
 * UndoableEdit that turns a curved arrow's arc over to the other side of its chord.
 */
public final class FlippedArc extends UndoableEdit {

    private final ArrowLine arrow;

    /**
     * Creating the edit changes nothing; the arc is turned over only by redo.
     */
    public FlippedArc(final AppContext context, final ArrowLine arrow) {
        super(context);
        this.arrow = arrow;
    }

    @Override
    public final void redo() {
        // Negating the angle mirrors the arc across its chord; an angle of 0 stays straight.
        arrow.setArcAngle(-arrow.getArcAngle());
    }

    @Override
    public final void undo() {
        // Turning the arc over twice gives it back.
        arrow.setArcAngle(-arrow.getArcAngle());
    }

    @Override
    public final String getDescription() {
        return "Flipped an arc";
    }
}
