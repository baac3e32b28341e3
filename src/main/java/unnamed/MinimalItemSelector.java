/*
 * A ResultFilter that, for an AtomChain, records the chain position of each bond leading from the
 * chain to an outside atom whose lookup entry is the target group. Among several such PairLists it
 * keeps the one that compares smallest.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class MinimalItemSelector extends ResultFilter {
	private final HashMap lookup;
	private final FunctionalGroup target;

	public MinimalItemSelector(HashMap lookup, FunctionalGroup target) {
		this.lookup = lookup;
		this.target = target;
	}

	@Override
	protected final Object chooseCommon(Object[] possibilities) {
		PairList minPositions = null;
		for (Object o : possibilities) {
			PairList positions  = (PairList) o;
			// Only a strictly smaller list replaces the current one, so ties keep the earliest; an
			// empty array returns null.
			if (minPositions == null || positions.compareEntries(minPositions) < 0) {
				minPositions = positions;
			}
		}
		return minPositions;
	}

	@Override
	protected final Object evaluate(AtomChain atomChain) {
		PairList atomPairList = new PairList();
		for (int i = 0; i < atomChain.size(); i++) {
			BaseAtom owner = atomChain.get(i).getOwner();
			for (Bond b : owner.getNeighbors()) {
				BaseAtom atom = b.getOther(owner);
				// The lookup value is compared with target by identity. The check runs once per
				// bond, so if two outside neighbours of chain atom 3 match, position 3 is added
				// twice.
				if (!atomChain.contains(atom) && lookup.get(atom) == target) {
					// The label stores the chain position i, not the neighbouring atom.
					atomPairList.add(new AtomLabel(i));
				}
			}
		}
		return atomPairList;
	}
}
