package unnamed;

import java.util.ArrayList;

public final class ReplaceAtomInBondEdit extends UndoableEdit {

	private final DrawableBond bond;
	private final DrawableAtom oldAtom;
	private final DrawableAtom newAtom;

	/**
	 * Creates a new edit that handles removing an atom from a bond and replacing it with another atom
	 * @param b
	 * @param bond
	 * @param oldAtom
	 * @param newAtom
	 */
	public ReplaceAtomInBondEdit(AppContext b, DrawableBond bond, DrawableAtom oldAtom, DrawableAtom newAtom) {
		super(b);
		this.oldAtom = oldAtom;
		this.newAtom = newAtom;
		this.bond = bond;
	}

	/**
	 * At first, remove the oldAtom from the bond, the model, and also remove
	 * the fragment from the model (if unconnected).
	 */
	@Override
    public final void redo() {
		// A missing bond or atom makes the edit do nothing, in both redo and undo.
		if ((bond != null) && (oldAtom != null) && (newAtom != null)) {
			// The bond is rewired first so the fragment checks below see the new connection.
			bond.replaceAtom(oldAtom, newAtom, true);
			view.getDocument().getAtoms().remove(oldAtom);
			// When the old atom's fragment is separate from the new atom's, that fragment is
			// merged: it is removed from the document and its atoms and bonds join the new atom's
			// fragment.
			if ((oldAtom.getFragment() != null) && (newAtom.getFragment() != null)
					&& !oldAtom.getFragment().getAtoms().contains(newAtom)) {
				view.getDocument().getMolecules().remove(oldAtom.getFragment());
				newAtom.getFragment().getAtoms().addAll(
						new ArrayList<BaseAtom>(oldAtom.getFragment().getAtoms()));
				newAtom.getFragment().getBondList().addAll(
						new ArrayList<Bond>(oldAtom.getFragment().getBondList()));
				for (Bond b : (ArrayList<Bond>) newAtom.getFragment().getBondList()) {
					b.update();
				}
			}

			if (newAtom.getFragment() != null) {
				newAtom.getFragment().getAtoms().remove(oldAtom);
			}
		}
	}

	@Override
    public final String getDescription() {
		return "Replaced atom in bond";
	}

	/**
	 * Puts the old atom back into the bond and the model, and splits
	 * molecules that are no longer connected.
	 */
	@Override
    public final void undo() {
		if ((bond != null) && (oldAtom != null) && (newAtom != null)) {
			// The old atom is returned to the new atom's fragment before the bond is rewired back.
			if ((newAtom.getFragment() != null)
					&& !newAtom.getFragment().getAtoms().contains(oldAtom)) {
				newAtom.getFragment().getAtoms().add(oldAtom);
			}
			bond.replaceAtom(newAtom, oldAtom, true);
			if (!view.getDocument().getAtoms().contains(oldAtom)) {
				view.getDocument().getAtoms().add(oldAtom);
			}

			// Walks backwards because fragmented molecules are removed by index and their pieces
			// appended at the end.
			for (int j = view.getDocument().getMolecules().size() - 1; j >= 0; j--) {
				DrawableMolecule m = view.getDocument()
						.getMolecules().get(j);
				if (m.isFragmented()) {
					view.getDocument().getMolecules().remove(j);
					view.getDocument().getMolecules().addAll(m.getFragments());
				}

				// Atoms left with no fragment are assigned back to the molecule that held them.
				for (DrawableAtom a : (ArrayList<DrawableAtom>) m.getAtoms()) {
					if (a.getFragment() == null) {
						a.setFragment(m);
					}
				}
			}
		}
	}

}
