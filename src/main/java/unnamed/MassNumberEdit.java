package unnamed;

/**
 * Undoable change of an atom's mass number; -1 removes it.
 */
public final class MassNumberEdit extends UndoableEdit {
	private final DrawableAtom atom;
	private final int oldMassNumber;
	private final int newMassNumber;

	public MassNumberEdit(AppContext context, DrawableAtom atom, int massNumber) {
		super(context);
		this.atom = atom;
		this.oldMassNumber = atom.getMassNumber();
		this.newMassNumber = massNumber;
	}

	@Override
	public final void redo() {
		atom.setMassNumber(newMassNumber);
	}

	@Override
	public final void undo() {
		atom.setMassNumber(oldMassNumber);
	}

	@Override
	public final String getDescription() {
		if (newMassNumber == -1)
			return "Removed mass number from " + atom.getName3();
		return "Set mass number of " + atom.getName3() + " to " + newMassNumber;
	}
}
