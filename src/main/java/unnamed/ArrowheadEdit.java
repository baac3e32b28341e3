package unnamed;

/**
 * Undoable replacement of one arrowhead of a shape: the start arrowhead (its saved state) or, for
 * the end, its current state. The arrowhead held when the settings dialog opened is kept as a
 * copy, so undo and release put that back, and redo puts back the arrowhead given to setState.
 */
public final class ArrowheadEdit extends UndoableEdit {

	private final StateHolder holder;
	private final boolean end;
	private final ArrowShape original;
	private ArrowShape state;

	public ArrowheadEdit(AppContext context, StateHolder holder, boolean end) {
		super(context);
		this.holder = holder;
		this.end = end;
		// The end head lives in the holder's current state and the start head in its saved state;
		// put writes back to the same slot.
		ArrowShape head = end ? holder.getCurrentState() : holder.getSavedState();
		// A copy, so later changes to the live head cannot alter what undo and release restore. A
		// missing head stays null and is restored as null.
		this.original = head == null ? null : (ArrowShape) head.duplicate();
		// Not a copy: until setState is called, redo puts back the live head with any changes made
		// to it.
		this.state = head;
	}

	/**
	 * Records the arrowhead the shape holds after editing.
	 */
	public final void setState(ArrowShape state) {
		this.state = state;
	}

	/** Records the arrowhead the shape now holds, as setState. */
	public final void apply(ArrowShape state) {
		setState(state);
	}

	public final void applyState(ArrowShape state) {
		setState(state);
	}

	public final StateHolder getHolder() {
		return this.holder;
	}

	/**
	 * Drops the edits: the shape gets its arrowhead from before the dialog back.
	 */
	public final void release() {
		put(this.original);
	}

	private void put(ArrowShape head) {
		if (this.end) {
			this.holder.setCurrentState(head);
		} else {
			this.holder.setSavedState(head);
		}
	}

	@Override
	public final void redo() {
		put(this.state);
	}

	@Override
	public final void undo() {
		put(this.original);
	}

	@Override
	public final String getDescription() {
		return "Changed " + (this.end ? "end" : "start") + " arrowhead";
	}
}
