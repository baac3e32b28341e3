/*
 * Builds, for a chain, a sorted list of labels, one per item of each arrangement, each carrying
 * that item's total child count; chooseCommon then picks from candidate lists the one that
 * compares greatest.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class ComparableAggregate extends ResultFilter {

	@Override
	protected final Object chooseCommon(final Object[] values) {
		PairList common = null;
		for (final Object obj : values) {
			final PairList cl = (PairList) obj;
			// The first list seeds the choice, and a later one replaces it only when
			// compareEntries is strictly positive, so ties keep the earlier list.
			if (common == null || cl.compareEntries(common) > 0) {
				common = cl;
			}
		}
		return common;
	}

	@Override
	protected final Object evaluate(final AtomChain atomChain) {
		final PairList all = new PairList();
		for (final Iterator iterator = atomChain.iterator(); iterator.hasNext(); ) {
			for (final AtomChain atomChains : (ArrayList<AtomChain>) ((Arrangement) iterator.next()).getItems()) {
				all.add(new AtomLabel(atomChains.countAllChildren()));
			}
		}
		Collections.sort(all);
		return all;
	}

}
