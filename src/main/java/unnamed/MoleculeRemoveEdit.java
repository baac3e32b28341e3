/*
 * Undoable edit that takes a molecule's fragment out of the model's molecule collection together
 * with its atoms and bonds; undo adds all three back. Both directions do nothing when the molecule
 * or its fragment is null.
 */
package unnamed;

/**
 * UndoableEdit that removes a Fragment from the model.
 *
 */
public final class MoleculeRemoveEdit extends UndoableEdit {

  private final DrawableAtom molecule;

  /**
   * Creates a new MoleculeRemoveEdit.
   * @param view AppContext
   * @param molecule DrawableAtom
   */
  public MoleculeRemoveEdit(final AppContext view, 
		  final DrawableAtom molecule) {
	  
	  super(view);
    this.molecule = molecule;
    
  }

  @Override
  public final void redo() {
    // The fragment is read at call time, so each redo or undo acts on whatever fragment the
    // molecule holds then.
    if ((this.molecule != null) && (this.molecule.getFragment() != null)) {
      super.view.getModel().getMolecules()
          .remove(this.molecule.getFragment());

      super.view.getModel().getAtoms().removeAll(molecule.getFragment().getAtoms());
      super.view.getModel().getBonds().removeAll(molecule.getFragment().getBondList());
    }
  }

  @Override
  public final String getDescription() {
    return "Removed a molecule";
  }

  @Override
  public final void undo() {
    if ((this.molecule != null) && (this.molecule.getFragment() != null)) {
      super.view.getModel().getMolecules().add(molecule.getFragment());

      super.view.getModel().getAtoms().addAll(molecule.getFragment().getAtoms());
      super.view.getModel().getBonds().addAll(molecule.getFragment().getBondList());
    }
  }
}
