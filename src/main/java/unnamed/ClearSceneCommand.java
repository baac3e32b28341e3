/*
 * Makes clearing the document history's lists undoable. The constructor copies the four given
 * lists, redo empties the history's molecule, shape, atom and bond lists, and undo appends the
 * saved copies back, with annotations going into the atom list and groups into the bond list.
 */
package unnamed;

import java.util.ArrayList;

public final class ClearSceneCommand extends UndoableEdit {
	private final ArrayList molecules = new ArrayList();
	private final ArrayList shapes = new ArrayList();
	private final ArrayList annotations = new ArrayList();
	private final ArrayList groups = new ArrayList();

	public ClearSceneCommand(MainContext document, ArrayList mols, ArrayList shapes, ArrayList annotations, ArrayList groups) {
		super(document);
		// A null argument leaves that saved list empty, and because the elements are copied, later
		// changes to the caller's list do not alter what undo restores.
		if (mols != null) {
			molecules.addAll(mols);
		}
		if (shapes != null) {
			this.shapes.addAll(shapes);
		}
		if (annotations != null) {
			this.annotations.addAll(annotations);
		}
		if (groups != null) {
			this.groups.addAll(groups);
		}
	}

	@Override
	public void redo() {
		document.getHistory().getMolecules().clear();
		document.getHistory().getShapes().clear();
		document.getHistory().getAtoms().clear();
		document.getHistory().getBonds().clear();
	}

	@Override
	public String getDescription() {
		return "Cleared the scene";
	}

	@Override
	public void undo() {
		document.getHistory().getMolecules().addAll(molecules);
		document.getHistory().getShapes().addAll(shapes);
		document.getHistory().getAtoms().addAll(annotations);
		document.getHistory().getBonds().addAll(groups);
	}

}
