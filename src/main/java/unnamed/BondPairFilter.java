/*
 * Records which positions in an atom chain bond to outside atoms listed in typeLookup. evaluate
 * walks every bond of every chain atom and adds the chain index to a PairList when the neighbour
 * is outside the chain, is a key in typeLookup and does not share the excluded element's symbol.
 * chooseCommon then keeps the result that compareEntries ranks lowest.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class BondPairFilter extends ResultFilter {
	
	private final HashMap typeLookup;
	private final Match excludedElement;
	
	public BondPairFilter(HashMap typeLookup, Match excludedElement) {
		this.typeLookup = typeLookup;
		this.excludedElement = excludedElement;
	}

	@Override
	protected final Object chooseCommon(Object[] matchedPairs) {
		PairList smallestPair = null;
		PairList current;
		for (Object o : matchedPairs) {
			current = (PairList) o;
			// The first entry seeds the minimum, and later ones replace it only when strictly
			// smaller, so ties keep the earliest. An empty array returns null.
			if (smallestPair == null || current.compareEntries(smallestPair) < 0) smallestPair = current;
		}
		return smallestPair;
	}

	@Override
	protected final Object evaluate(AtomChain body) {
		PairList pairs = new PairList();
		BaseAtom node;
		for (int i = 0; i < body.size(); i++) {
			node = body.get(i).getOwner();
			// An index is added once per qualifying bond, so a chain atom bonded to two such
			// neighbours appears twice.
			for (Bond bond : node.getNeighbors()) {
				BaseAtom neighbor = bond.getOther(node);
				// neighbours outside the chain that are of a looked-up type, unless they are the excluded element
				if (!body.contains(neighbor) && typeLookup.containsKey(neighbor) && (excludedElement == null || 
						!((Element2) excludedElement.getExtra()).getSymbol().equals(neighbor.getSymbol())))
					pairs.add(new AtomLabel(i));
			}
		}
		return pairs;
	}
}
