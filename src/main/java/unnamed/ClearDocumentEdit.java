/*
 * Makes clearing the document undoable. The constructor copies the given atoms, bonds, texts and
 * labels. Redo empties the document's atoms, bonds, molecules and shapes, and undo appends the
 * copies back, with texts going into molecules and labels into shapes.
 */
package unnamed;

import java.util.ArrayList;

public final class ClearDocumentEdit extends UndoableEdit {
	private final ArrayList atoms = new ArrayList();
	private final ArrayList bonds = new ArrayList();
	private final ArrayList texts = new ArrayList();
	private final ArrayList labels = new ArrayList();

	public ClearDocumentEdit(AppContext aci, ArrayList atomsToRemove, ArrayList bondsToRemove, ArrayList textsToRemove, ArrayList labelsToRemove) {
		super(aci);
		// A null list leaves its copy empty. Copying keeps what undo restores fixed even if the
		// caller later changes its own lists.
		if (atomsToRemove != null) {
			atoms.addAll(atomsToRemove);
		}
		if (bondsToRemove != null) {
			bonds.addAll(bondsToRemove);
		}
		if (textsToRemove != null) {
			texts.addAll(textsToRemove);
		}
		if (labelsToRemove != null) {
			labels.addAll(labelsToRemove);
		}
	}

	@Override
    public final void redo() {
		//deselect everything
		if (view.getSelection().hasSelection()) {
			view.getSelection().clearSelection();
		}
		//clear state
		view.getDocument().getAtoms().clear();
		view.getDocument().getBonds().clear();
		view.getDocument().getMolecules().clear();
		view.getDocument().getShapes().clear();
	} //override

	@Override
    public final String getDescription() {
		return "Cleared the document";
	} //override

	@Override
    public final void undo() {
		//add everything back
		view.getDocument().getAtoms().addAll(this.atoms);
		view.getDocument().getBonds().addAll(this.bonds);
		view.getDocument().getMolecules().addAll(this.texts);
		view.getDocument().getShapes().addAll(this.labels);
	} //override
}
