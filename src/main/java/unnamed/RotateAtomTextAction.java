package unnamed;

/**
 * Undoable turn of an atom's label text; the angles are in radians.
 */
public final class RotateAtomTextAction extends UndoableEdit {
	private final DrawableAtom atom;
	private final double oldRotation;
	private double newRotation;

	public RotateAtomTextAction(AppContext context, DrawableAtom atom, double oldRotation) {
		super(context);
		this.atom = atom;
		this.oldRotation = oldRotation;
		// Until setRotation is called the new rotation equals the old, so redo changes nothing and
		// the description says 0°.
		this.newRotation = oldRotation;
	}

	/** Sets the rotation the edit gives the label. */
	public final void setRotation(double rotation) {
		this.newRotation = rotation;
	}

	@Override
	public final void redo() {
		atom.setTextRotation(newRotation);
	}

	@Override
	public final void undo() {
		atom.setTextRotation(oldRotation);
	}

	@Override
	public final String getDescription() {
		// Old 0 and new π/2 give "by 90°"; the sign shows the direction.
		return "Rotated label of " + atom.getSymbol() + " by " + Math.round(Math.toDegrees(newRotation - oldRotation)) + CharacterName.DEGREE_SIGN;
	}
}
