/*
 * Records an undoable change to one atom's charge as a signed delta: redo adds the delta to the
 * current charge and undo subtracts it, so the two calls cancel out.
 */
package unnamed;

public final class ChangeChargeAction extends UndoableEdit {

	private final unnamed.DrawableAtom atom;
	private float delta;

	public ChangeChargeAction(AppContext view, unnamed.DrawableAtom drawableAtom, float f) {
		super(view);
		this.atom = drawableAtom;
		this.delta = f;
	}

	@Override
	public final void redo() {
		this.atom.setCharge(this.atom.getChargeValue() + this.delta);
	}

	@Override
	public final String getDescription() {
		return new StringBuilder("Changed charge by ").append(this.delta).toString();
	}

	@Override
	public final void undo() {
		this.atom.setCharge(this.atom.getChargeValue() - this.delta);
	}

	public final FloatAccessor getContainer() {
		return this.atom.getChargeLabel();
	}

	/**
	 * Grows the stored delta, so one edit covers several steps; after addDelta(1) on an edit of 1,
	 * undo subtracts 2.
	 */
	public final void addDelta(float f) {
		this.delta += f;
	}

	public final float getDelta() {
		return this.delta;
	}
}
