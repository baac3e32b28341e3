/*
 * Undoable edit that adds whole molecules to the drawing model. The constructor keeps only the
 * first atom of each given molecule. Redo and undo reach the molecule again through that atom's
 * fragment, and add or remove its atoms, its bonds and the molecule itself in the model's three
 * lists. A null argument gives an edit of zero molecules.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The AddMoleculesAction adds a number of molecules to the molecules collection.
 */
public final class AddMoleculesAction extends UndoableEdit {
	private final ArrayList molecules;

	public AddMoleculesAction(AppContext context, ArrayList atoms) {
		super(context);
		if (atoms != null) {
			molecules = new ArrayList(atoms.size());
			for (Iterator iterator = atoms.iterator(); iterator.hasNext();) {
				DrawableMolecule fragment = ((DrawableMolecule)iterator.next());
				// Each molecule must have at least one atom, or get(0) throws; the atom stands in
				// for its molecule until redo or undo runs.
				molecules.add((DrawableAtom)fragment.getAtoms().get(0));
			}
		} else {
			molecules = new ArrayList(0);
		}
	}

	@Override
	public final void redo() {
		for (Iterator iterator = molecules.iterator(); iterator.hasNext();) {
			DrawableAtom mDrawableAtom = (DrawableAtom)iterator.next();
			super.view.getModel().getAtoms().addAll(mDrawableAtom.getFragment().getAtoms());
			super.view.getModel().getBonds().addAll(mDrawableAtom.getFragment().getBondList());
			super.view.getModel().getMolecules().add(mDrawableAtom.getFragment());
		}
	}

	@Override
	public final String getDescription() {
		return "Added " + molecules.size() + " molecules";
	}

	@Override
	public final void undo() {
		for (Iterator iterator = molecules.iterator(); iterator.hasNext();) {
			DrawableAtom mDrawableAtom = (DrawableAtom)iterator.next();
			// removeAll drops every entry equal to one of the fragment's atoms, so duplicates in
			// the model go too.
			super.view.getModel().getAtoms().removeAll(mDrawableAtom.getFragment().getAtoms());
			super.view.getModel().getBonds().removeAll(mDrawableAtom.getFragment().getBondList());
			super.view.getModel().getMolecules().remove(mDrawableAtom.getFragment());
		}
	}

}
