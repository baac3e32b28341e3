/*
 * Undoable edit that takes an arrow out of its parent's bond list on redo and puts it back on
 * undo.
 */
package unnamed;

/**
 * UndoableEdit for removing a symbol or attribute.
 */
public final class RemoveEdit extends UndoableEdit {

	private final Arrow arrow;

	public RemoveEdit(AppContext context, Arrow arrow) {
		super(context);
		this.arrow = arrow;
	}
	
	public final void redo() {
		// Both directions skip a null arrow or one without a parent, so the edit then does
		// nothing.
		if (arrow != null && arrow.getParent() != null) {
			arrow.getParent().getBonds().remove(arrow);
		}
	}

	public final String getDescription() {
		return "Removed " + (arrow instanceof SymbolObject ? "symbol" : "attribute");
	}

	public final void undo() {
		if (arrow != null && arrow.getParent() != null) {
			arrow.getParent().getBonds().add(arrow);
		}
	}

}
