/*
 * Switches a bond between two orders as an undoable edit: the old order is captured once at
 * construction, redo applies the new one and undo restores the old, each marking the owning
 * molecule for update.
 */
package unnamed;

public final class ChangeBondTypeEdit extends UndoableEdit {

	private final Bond bond;
	private final BondOrder oldType, newType;

	public ChangeBondTypeEdit(AppContext source, Bond bond, BondOrder type) {
		super(source);
		this.bond = bond;
		// Read here, before any redo, so undo can return to it; null when no bond was given.
		oldType = bond == null ? null : bond.getType();
		newType = type;
	}

	@Override
	public final void redo() {
		if (bond != null) {
			bond.setType(newType);
			if (bond.getMolecule() != null) {
				bond.getMolecule().markNeedsUpdate();
			}
		}
	}

	@Override
	public final String getDescription() {
		return "Changed bond type from <b>" + oldType.getName()
				+ "</b> to <b>" + newType.getName() + "</b>";
	}

	@Override
	public final void undo() {
		if (bond != null) {
			bond.setType(oldType);
			if (bond.getMolecule() != null) {
				bond.getMolecule().markNeedsUpdate();
			}
		}
	}

}
