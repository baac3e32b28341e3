/*
 * Undoable edit that sets every bond of a selection that is not single to single, and puts back
 * the recorded orders on undo. It records the bonds and their orders when it is created, so undo
 * restores the orders as they were then.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class Saturation extends UndoableEdit {

	private final ArrayList nonSingleBonds;

	private final BondOrder[] originalOrders;

	public Saturation(AppContext global, ArrayList selection) {
		super(global);
		nonSingleBonds = new ArrayList();
		// A null selection gives an edit that changes nothing; otherwise every element must be a
		// DrawableBond or the cast fails.
		if (selection != null) {
			Iterator iterator = selection.iterator();
			while (iterator.hasNext()) {
				DrawableBond bond = (DrawableBond) iterator.next();
				if (bond.getType() != BondOrder.SINGLE) {
					nonSingleBonds.add(bond);
				}
			}
		}
		// Parallel to nonSingleBonds by index; undo relies on both lists keeping the same order.
		originalOrders = new BondOrder[nonSingleBonds.size()];
		for (int i = 0; i < originalOrders.length; i++) {
			originalOrders[i] = 
				((DrawableBond) nonSingleBonds.get(i)).getType();
		}
	}

	@Override
	public final void redo() {
		Iterator iterator = nonSingleBonds.iterator();
		while (iterator.hasNext()) {
			Bond bond = (Bond) iterator.next();
			bond.setType(BondOrder.SINGLE);
		}
	}

	@Override
	public final String getDescription() {
		return new StringBuilder("Saturated ").append(describeSelection(null,
			nonSingleBonds, null, null, null)).toString();
	}

	@Override
	public final void undo() {
		for (int i = 0; i < originalOrders.length; i++) {
			((DrawableBond)nonSingleBonds.get(i)).
				setType(originalOrders[i]);
		}
	}

	public final ArrayList getNonSingleBonds() {
		return nonSingleBonds;
	}

}
