/*
 * Undoable toggle of the arrow at one end of a state holder. atEnd selects the holder's current
 * state; otherwise the saved state is used.
 */
package unnamed;

public final class ToggleArrowCommand extends UndoableEdit {

	public ToggleArrowCommand(AppContext view, StateHolder holder, boolean atEnd) {

		super(view);

		this.target = holder;
		this.atEnd = atEnd;
		// A null holder makes both redo and undo do nothing.
		if (holder == null) {

			this.newArrow = null;
			this.previousArrow = null;

			return;
		}

		// If that end has no arrow, previousArrow is null, newArrow is a fresh ArrowShape and redo
		// adds it. If an arrow exists, newArrow is null and redo removes it.
		this.previousArrow = atEnd ? holder.getCurrentState() : holder.getSavedState();

		this.newArrow = this.previousArrow == null ? new ArrowShape() : null;

	}

	@Override
    public final void redo() {
		if (this.target == null) {
			return;
		}

		if (this.atEnd) {
			this.target.setCurrentState(this.newArrow);
		} else {
			this.target.setSavedState(this.newArrow);
		}

	}

	@Override
    public final String getDescription() {
		return "Toggled arrow at " + (this.atEnd ? "end" : "start");
	}

	@Override
    public final void undo() {
		if (this.target == null) {
			return;
		}

		if (this.atEnd) {

			// Undo puts back the value read in the constructor.
			this.target.setCurrentState(this.previousArrow);
		} else {
			this.target.setSavedState(this.previousArrow);
		}

	}

	private final StateHolder target;

	private final ArrowShape previousArrow;

	private final ArrowShape newArrow;

	private final boolean atEnd;

}
