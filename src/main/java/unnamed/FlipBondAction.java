/*
 * An undo entry for flipping a bond, where undo and redo both just call resetHighlight on the
 * bond. A null bond makes both steps do nothing.
 */
package unnamed;

public final class FlipBondAction extends UndoableEdit {
	
	private final DrawableBond bond;
	
	public FlipBondAction(AppContext context, DrawableBond bond) {
	    super(context);
	    this.bond = bond;
	  }

	@Override
	public final void redo() {
		if (bond != null) bond.resetHighlight();
	}

	@Override
	public final String getDescription() {
		return "Flipped bond";
	}

	@Override
	public final void undo() {
		this.redo();
	}

}
