package unnamed;

/**
 * An undoable move of one shape to another place in the document's drawing order.
 */
public final class ReorderShapeAction extends UndoableEdit {

	/**
	 * The involved shape.
	 */
	private final DrawableShape shape;

	/**
	 * The old shape index.
	 */
	private final int oldIndex;

	/**
	 * The new shape index.
	 */
	private final int newIndex;

	/**
	 * Constructs this undoable edit with the details of the shape manipulation.
	 * 
	 * @param context
	 *            the application context associated with the edit
	 * @param shape
	 *            the involved shape
	 * @param oldIndex
	 *            the old shape index
	 * @param newIndex
	 *            the new shape index
	 */
	public ReorderShapeAction(AppContext context, DrawableShape shape,
			int oldIndex, int newIndex) {
		// initialize
		super(context);
		this.shape = shape;
		this.oldIndex = oldIndex;
		this.newIndex = newIndex;
	}

	@Override
	public final void redo() {
		if (shape != null) {
			// do reordering
			view.getDocument().getShapes().remove(shape);
			view.getDocument().getShapes().add(newIndex, shape);
		}
	}

	@Override
	public final String getDescription() {
		// A higher new index is described as forward, and an equal index as backward.
		return "Sent shape "
				+ (newIndex > oldIndex ? "forward" : "backward");
	}

	@Override
	public final void undo() {
		if (shape != null) {
			// do undo reordering
			view.getDocument().getShapes().remove(shape);
			// Undo puts the shape back at its old index using the same remove-then-add steps.
			view.getDocument().getShapes().add(oldIndex, shape);
		}
	}

}
