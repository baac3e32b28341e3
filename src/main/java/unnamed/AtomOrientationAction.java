package unnamed;

/**
 * An undoable change of the side on which an atom's label is docked (its flush index).
 */
public final class AtomOrientationAction extends UndoableEdit {
    private final DrawableAtom atom;
    private final int oldPosition;
    private final int newPosition;

    public AtomOrientationAction(AppContext context, DrawableAtom atom, int position) {
        super(context);
        this.atom = atom;
        // The old index is read here, when the action is built, so build it before changing the
        // atom; undo restores this value.
        this.oldPosition = atom.getFlushIndex();
        this.newPosition = position;
    }

    @Override
    public final void redo() {
        atom.setFlushIndex(newPosition);
    }

    @Override
    public final void undo() {
        atom.setFlushIndex(oldPosition);
    }

    @Override
    public final String getDescription() {
        return "Changed the label orientation";
    }
}
