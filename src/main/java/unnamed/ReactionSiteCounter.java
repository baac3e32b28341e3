package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Counts the sites next to an atom chain whose neighbors carry the target functional-group label;
 * it combines results by taking the maximum.
 */
public final class ReactionSiteCounter extends ResultFilter {

	private final HashMap labelMap;
	private final FunctionalGroup targetLabel;

	public ReactionSiteCounter(HashMap labelMap, FunctionalGroup targetLabel) {
		this.labelMap = labelMap;
		this.targetLabel = targetLabel;
	}

	@Override
	protected final Object chooseCommon(Object[] possibilities) {
		// Null results are ignored; if every result is null, -1 is returned.
		int max = -1;
		for (Object o : possibilities) {
			if (o != null) {
				Integer n = (Integer) o;
				if (n > max) {
					max = n;
				}
			}
		}
		return max;
	}

	@Override
	protected final Object evaluate(AtomChain chain) {
		// don't evaluate if rings are involved
		if (!chain.get(0).getOwner().getRings().isEmpty()) {
			return null;
		}

		int site_count = 0;
		// For a single atom, every labelled neighbor outside the chain counts, up to two.
		if (chain.size() == 1) {
			// examine neighbors of the original label atom
			BaseAtom prev = chain.get(0).getOwner();
			// count the neighbors outside the chain that carry the target label
			for (Bond neighbor : prev.getNeighbors()) {
				BaseAtom next = neighbor.getOtherAtom(prev);
				if (!chain.contains(next) && labelMap.get(next) == targetLabel) {
					site_count++;
				}
			}
			// more than two matches count as no site
			if (site_count > 2) {
				site_count = 0;
			}
		} else {
			// from the first atom in the chain, look for matches
			BaseAtom prev = chain.get(0).getOwner();
			for (Bond neighbor : prev.getNeighbors()) {
				BaseAtom next = neighbor.getOtherAtom(prev);
				if (!chain.contains(next) && labelMap.get(next) == targetLabel) {
					site_count++;
					break;
				}
			}
			// from the last atom in the chain, look for matches
			prev = (chain.get(chain.size() - 1)).getOwner();
			for (Bond neighbor : prev.getNeighbors()) {
				BaseAtom next = neighbor.getOtherAtom(prev);
				if (!chain.contains(next) && labelMap.get(next) == targetLabel) {
					site_count++;
					break;
				}
			}
		}
		return site_count;
	}
}
