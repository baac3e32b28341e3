/*
 * Result filter that reduces an atom chain to the list of labels whose multiple-bond match value
 * is 2, and picks the smallest of several such lists.
 */
package unnamed;

import java.util.ArrayList;

public final class MinimumReducer extends ResultFilter {

	@Override
	protected final Object chooseCommon(Object[] objectArray) {
		PairList pairList = null;
		Object[] objectArray2 = objectArray;
		int n = objectArray.length;
		int n2 = 0;
		while (n2 < n) {
			PairList candidate = (PairList) objectArray2[n2];
			if (pairList == null || candidate.compareEntries(pairList) < 0) {
				pairList = candidate;
			}
			++n2;
		}
		return pairList;
	}

	@Override
	protected final Object evaluate(AtomChain atomChain) {
		ArrayList arrayList = atomChain.getMultipleBondMatches();
		PairList pairList = new PairList();
		for (Match match : (ArrayList<Match>) arrayList) {
			Match match2;
			// Matches with any value other than 2 are skipped.
			if (((Integer) (match2 = match).getValue()).intValue() != 2)
				continue;
			pairList.add((AtomLabel) match2.getKey());
		}
		return pairList;
	}
}
