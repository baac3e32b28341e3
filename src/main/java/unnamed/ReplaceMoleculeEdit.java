/*
 * Undoable edit that swaps one molecule for another in the history's atom, bond and molecule
 * lists: redo installs after and undo restores before.
 */
package unnamed;

public final class ReplaceMoleculeEdit extends UndoableEdit {
	private final AbstractMolecule before;
	private final AbstractMolecule after;

	public ReplaceMoleculeEdit(MainContext context, AbstractMolecule before, AbstractMolecule after) {
		super(context);
		this.before = before;
		this.after = after;
	}

	@Override
	public final void redo() {
		// Removals run before additions, so any atoms or bonds shared by both molecules end up
		// present; reversing the order would drop them.
		this.document.getHistory().getAtoms().removeAll(this.before.getAtoms());
		this.document.getHistory().getBonds().removeAll(this.before.getBondList());
		this.document.getHistory().getMolecules().remove(this.before);
		this.document.getHistory().getAtoms().addAll(this.after.getAtoms());
		this.document.getHistory().getBonds().addAll(this.after.getBondList());
		this.document.getHistory().getMolecules().add(this.after);
	}

	@Override
	public final String getDescription() {
		return "Replaced molecule";
	}

	@Override
	public final void undo() {
		// Mirrors redo with before and after swapped, keeping the same remove-then-add order.
		this.document.getHistory().getAtoms().removeAll(this.after.getAtoms());
		this.document.getHistory().getBonds().removeAll(this.after.getBondList());
		this.document.getHistory().getMolecules().remove(this.after);
		this.document.getHistory().getAtoms().addAll(this.before.getAtoms());
		this.document.getHistory().getBonds().addAll(this.before.getBondList());
		this.document.getHistory().getMolecules().add(this.before);
	}
}
