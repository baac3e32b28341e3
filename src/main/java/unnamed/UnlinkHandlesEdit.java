/*
 * Detaches brackets by clearing the annotation on each bracket's start node, and undo attaches the
 * same bracket objects again. The second bracket may be null, in which case only the first is
 * handled.
 */
package unnamed;

/**
 * Takes a pair of brackets off the two bonds they cross. Undo puts them back.
 */
public final class UnlinkHandlesEdit extends UndoableEdit {

    private final BracketDrawable first;
    private final BracketDrawable second;

    public UnlinkHandlesEdit(final AppContext context, final BracketDrawable first, final BracketDrawable second) {
        super(context);
        this.first = first;
        this.second = second;
    }

    @Override
    public final void redo() {
        first.getStartNode().attachAnnotation(null);
        if (second != null) {
            second.getStartNode().attachAnnotation(null);
        }
    }

    @Override
    public final void undo() {
        first.getStartNode().attachAnnotation(first);
        if (second != null) {
            second.getStartNode().attachAnnotation(second);
        }
    }

    @Override
    public final String getDescription() {
        return "Removed the brackets of a repeat unit";
    }
}
