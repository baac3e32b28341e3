/*
 * Undoable edit that flips an atom's frozen flag: it records the flag at construction, redo sets
 * the opposite value and undo restores the recorded one.
 */
package unnamed;

/**
 * An edit for hiding or showing implicit hydrogens.
 * 
 */
public final class ImplicitHydrogenEdit extends UndoableEdit {

	private final DrawableAtom atom;
	private final boolean wasImplicit;

	public ImplicitHydrogenEdit(final AppContext context,
			final DrawableAtom atom) {
		super(context);
		this.atom = atom;
		// The flag is read here, before any change, so the edit has to be built before the atom is
		// toggled.
		this.wasImplicit = atom.isFrozen();
	}

	@Override
	public final void redo() {
		this.atom.setFrozen(!this.wasImplicit);
	}

	@Override
	public final String getDescription() {
		return (this.wasImplicit ? "Hid" : "Shown") + " implicit hydrogens";
	}

	@Override
	public final void undo() {
		this.atom.setFrozen(this.wasImplicit);
	}
}
