package unnamed;

/**
 * Brackets a repeat unit by crossing two bonds with a pair of brackets, each bracket pointing at
 * the other bond. Undo puts back whatever brackets the bonds had before.
 */
public final class BracketPairAction extends UndoableEdit {

    private final DrawableBond first;
    private final DrawableBond second;
    private final BracketDrawable oldFirst;
    private final BracketDrawable oldSecond;
    private final BracketDrawable newFirst;
    private final BracketDrawable newSecond;

    public BracketPairAction(final AppContext context, final DrawableBond first, final DrawableBond second) {
        super(context);
        this.first = first;
        this.second = second;
        // The previous brackets, possibly null, are captured when the edit is built, not at redo.
        // Undo restores them as they were then.
        oldFirst = first.getAnnotation();
        oldSecond = second.getAnnotation();
        // Both brackets start with offsets 0, so their ends sit on the bond centre until
        // setOffsets widens them. Both carry the label "n".
        newFirst = new BracketDrawable(first, second, 0.0, 0.0, "n");
        newSecond = new BracketDrawable(second, first, 0.0, 0.0, "n");
    }

    @Override
    public final void redo() {
        // This replaces whatever bracket each bond holds at the time, not only the one captured
        // above.
        first.attachAnnotation(newFirst);
        second.attachAnnotation(newSecond);
    }

    @Override
    public final void undo() {
        first.attachAnnotation(oldFirst);
        second.attachAnnotation(oldSecond);
    }

    @Override
    public final String getDescription() {
        return "Bracketed a repeat unit";
    }
}
