package unnamed;

/**
 * Undoable move of a shape between the layer in front of the structures and the one behind them.
 */
public final class PlaceShapeEdit extends UndoableEdit {
	private final DrawableShape shape;
	/** Whether the shape was in front of the structures before the edit. */
	private final boolean wasInFront;

	public PlaceShapeEdit(AppContext context, DrawableShape shape) {
		super(context);
		this.shape = shape;
		this.wasInFront = shape.isFilled();
	}

	/** Makes the move, as redo. */
	public final void execute() {
		redo();
	}

	@Override
	public final void redo() {
		shape.setFilled(!wasInFront);
	}

	@Override
	public final void undo() {
		shape.setFilled(wasInFront);
	}

	@Override
	public final String getDescription() {
		return "Placed " + shape.getName().toLowerCase() + " in " + (wasInFront ? "back" : "front") + " of structures";
	}
}
