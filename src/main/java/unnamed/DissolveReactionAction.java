/*
 * Undoable edit that detaches a reaction's molecules from its arrow. Redo empties the arrow's
 * reactant and product marker lists, and undo refills them from the lists copied at construction.
 * A null list is kept as empty, and a null arrow makes both methods do nothing.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The DissolveReactionAction turns reaction components into regular molecules.
 */
public final class DissolveReactionAction extends UndoableEdit {
	private final ArrowLine reaction;
	/**
	 * Filled by addAll in the constructor, so later changes to the caller's lists do not change
	 * what undo restores.
	 */
	private final ArrayList reactants = new ArrayList();
	private final ArrayList products = new ArrayList();

	public DissolveReactionAction(AppContext context, ArrowLine reaction, ArrayList reactants, ArrayList products) {
		super(context);
		this.reaction = reaction;
		if (reactants != null) {
			this.reactants.addAll(reactants);
		}
		if (products != null) {
			this.products.addAll(products);
		}
	}

	@Override
	public final void redo() {
		if (reaction != null) {
			reaction.getPlusMarkers().clear();
			reaction.getPlusMarkersBack().clear();
		}
	}

	@Override
	public final String getDescription() {
		return "Dissolved reaction";
	}

	@Override
	public final void undo() {
		if (reaction != null) {
			reaction.getPlusMarkers().clear();
			reaction.getPlusMarkers().addAll(reactants);

			reaction.getPlusMarkersBack().clear();
			reaction.getPlusMarkersBack().addAll(products);
		}
	}

}
