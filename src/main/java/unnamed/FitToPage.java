package unnamed;

import javax.vecmath.Point2f;

/** undoable edit for fitting a shape to the page */
public final class FitToPage extends UndoableEdit {
	private final DrawableShape page;
	private final Point2f originalMin;
	private final Point2f originalMax;
	private Point2f savedMin;
	private Point2f savedMax;

	/** instantiates an undo-redo instance for fitting an object to the output-page */
	public FitToPage(AppContext context, DrawableShape obj) {
		super(context);
		this.page = obj;
		// Copies are taken so that later changes to the shape's points do not change the saved
		// state.
		this.originalMin = (obj == null) ? null : new Point2f(obj.getStart());
		this.originalMax = (obj == null) ? null : new Point2f(obj.getEnd());
	}

	/** saves the state to restore when redo is performed */
	public final void saveState() {
		if (this.page != null) {
			this.savedMin = new Point2f(this.page.getStart());
			this.savedMax = new Point2f(this.page.getEnd());
		}
	}

	// restore the saved state of the target
	@Override
	public final void redo() {
		if (this.page != null && this.savedMin != null && this.savedMax != null) {
			this.page.setStart(this.savedMin);
			this.page.setEnd(this.savedMax);
			this.page.layoutEditor();
		}
	}

	/** text describing the nature of the operation */
	@Override
	public final String getDescription() {
		// Assumes a non-null shape, even though the other methods allow null.
		return "Fit " + this.page.getName().toLowerCase() + " to page";
	}

	/** go back to the beginning state */
	@Override
	public final void undo() {
		if (this.page != null) {
			this.page.setStart(this.originalMin);
			this.page.setEnd(this.originalMax);
			this.page.layoutEditor();
		}
	}
}
