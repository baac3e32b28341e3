/*
 * Undoable paste of molecules and shapes into the drawing. The constructor keeps the first atom of
 * each pasted molecule, plus the shapes. Redo and execute look up each atom's fragment and add its
 * atoms, bonds and molecule, plus the shapes, to the drawing's lists; undo removes the same
 * objects. The description counts molecules through a placeholder list that holds one null per
 * molecule.
 */
package unnamed;

import java.util.ArrayList;

public final class PasteEdit extends UndoableEdit {

	private final ArrayList placeholders;
	private final ArrayList pastedMolecules;
	private final ArrayList pastedShapes;

	public PasteEdit(AppContext app, ArrayList arrayList, ArrayList arrayList2) {
		super(app);
		this.placeholders = new ArrayList();
		this.pastedMolecules = new ArrayList();
		this.pastedShapes = new ArrayList();
		// A null list counts as empty. Each molecule must have at least one atom, since get(0) is
		// read. The placeholder list and the atom list grow together, so they stay the same
		// length.
		if (arrayList != null) {
			for (DrawableMolecule drawableMolecule : (ArrayList<DrawableMolecule>) arrayList) {
				this.placeholders.add(null);
				this.pastedMolecules.add((DrawableAtom) drawableMolecule.getAtoms().get(0));
			}
		}
		if (arrayList2 != null) {
			this.pastedShapes.addAll(arrayList2);
		}
	}

	@Override
	public final void redo() {
		for (DrawableAtom drawableAtom2 : (ArrayList<DrawableAtom>) this.pastedMolecules) {
			// The molecule is fetched from its atom at redo time, so the fragment the atom belongs
			// to at that moment is the one added.
			DrawableMolecule drawableMolecule = drawableAtom2.getFragment();
			this.view.getDrawing().getAtoms().addAll(drawableMolecule.getAtoms());
			this.view.getDrawing().getBonds().addAll(drawableMolecule.getBondList());
			this.view.getDrawing().getMolecules().add(drawableMolecule);
		}
		this.view.getDrawing().getShapes().addAll(this.pastedShapes);
	}

	/** Pastes, as redo. */
	public final void execute() {
		redo();
	}

	public final String getName() {
		return getDescription();
	}

	@Override
	public final String getDescription() {
		// Only shapes and the molecule count are passed, so two molecules and one shape give
		// "Pasted 2 molecules, 1 shape".
		return new StringBuilder("Pasted ").append(describeSelection(null, null, this.pastedShapes, this.placeholders, null))
				.toString();
	}

	@Override
	public final void undo() {
		for (DrawableAtom drawableAtom2 : (ArrayList<DrawableAtom>) this.pastedMolecules) {
			DrawableMolecule drawableMolecule = drawableAtom2.getFragment();
			// Reverses redo: the fragment's atoms, bonds and molecule leave the drawing, and the
			// shapes are removed last.
			this.view.getDrawing().getAtoms().removeAll(drawableMolecule.getAtoms());
			this.view.getDrawing().getBonds().removeAll(drawableMolecule.getBondList());
			this.view.getDrawing().getMolecules().remove(drawableMolecule);
		}
		this.view.getDrawing().getShapes().removeAll(this.pastedShapes);
	}
}
