/*
 * Adds an arrow to its parent's bond collection as an undoable edit, and removes it again on undo;
 * each step does nothing when the arrow or its parent is null.
 */
package unnamed;

public final class AddAttributeEdit extends UndoableEdit {

	private final Arrow attribute;
	/**
	 * When true, redo and undo also move the model's attribute counter up or down by one.
	 */
	private boolean updatesCount;

	public AddAttributeEdit(AppContext source, Arrow attribute) {
		super(source);
		this.attribute = attribute;
	}

	/**
	 * Edits built through this constructor always adjust the attribute counter.
	 */
	public AddAttributeEdit(AppContext source, Arrow attribute, boolean updatesCount) {
		super(source);
		this.attribute = attribute;
		this.updatesCount = true;
	}

	@Override
	public final void redo() {
		if (attribute != null && attribute.getParent() != null) {
			attribute.getParent().getBonds().add(attribute);
			if(updatesCount){
				view.getModel().getCounters().setAttributeCount(view.getModel().getCounters().getAttributeCount()+1);
			}
		}
	}

	@Override
	public final String getDescription() {
		return "Added an attribute";
	}

	@Override
	public final void undo() {
		if (attribute != null && attribute.getParent() != null) {
			attribute.getParent().getBonds().remove(attribute);
			if(updatesCount){
				// Clamped at zero, so undoing from a count of 0 leaves 0 rather than -1.
				view.getModel().getCounters().setAttributeCount(Math.max(0, view.getModel().getCounters().getAttributeCount()-1));
			}
		}
	}

}
