/*
 * An undoable edit that swaps a reaction arrow's reactant and product marker lists between
 * snapshots taken before and after the edit.
 */
package unnamed;

import java.util.ArrayList;

public final class ReactionEdit extends UndoableEdit {
	private final ArrowLine reaction;
	/**
	 * Each list is filled once, at construction, with the elements of the caller's list, so later
	 * changes to the caller's lists don't alter what undo or redo restore.
	 */
	private final ArrayList<Arrow> oldReactants = new ArrayList<Arrow>();
	private final ArrayList<Arrow> newReactants = new ArrayList<Arrow>();
	private final ArrayList<Arrow> oldProducts = new ArrayList<Arrow>();
	private final ArrayList<Arrow> newProducts = new ArrayList<Arrow>();
	private final boolean implied;

	public ReactionEdit(AppContext c, ArrowLine r, ArrayList oreacs, ArrayList oprods, ArrayList reacs, ArrayList prods, boolean implied) {
		super(c);
		reaction = r;
		// A null list is kept as an empty snapshot.
		if (oreacs != null)
			oldReactants.addAll(oreacs);
		if (reacs != null)
			newReactants.addAll(reacs);
		if (oprods != null)
			oldProducts.addAll(oprods);
		if (prods != null)
			newProducts.addAll(prods);
		this.implied = implied;
	}

	@Override
	public final
	void redo() {
		// Reactants go to the front plus markers and products to the back ones. Each list is
		// cleared before refilling so nothing from the current state remains. A null reaction
		// makes both redo and undo do nothing.
		if (reaction != null) {
			reaction.getPlusMarkers().clear();
			reaction.getPlusMarkers().addAll(newReactants);
			reaction.getPlusMarkersBack().clear();
			reaction.getPlusMarkersBack().addAll(newProducts);
		}
	}

	@Override
	public final
	String getDescription() {
		if (implied)
			return "Built implied reaction";
		else
			return "Edited reaction";
	}

	@Override
	public final
	void undo() {
		if (reaction != null) {
			reaction.getPlusMarkers().clear();
			reaction.getPlusMarkers().addAll(oldReactants);
			reaction.getPlusMarkersBack().clear();
			reaction.getPlusMarkersBack().addAll(oldProducts);
		}
	}
	
}
