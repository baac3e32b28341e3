/*
 * For a chain, records an AtomLabel with the position of each atom whose attributes carry the
 * non-standard bonding number key. Among several results, chooseCommon keeps the one that
 * compareEntries ranks lowest, and the earlier one on ties.
 */
package unnamed;

import java.util.HashMap;

public final class BondingNumberSelector extends ResultFilter {
	
	@Override protected final Object chooseCommon(final Object[] results) {
		PairList chosen = null;
		for (final Object result : results) {
			final PairList pairList = (PairList) result;
			if (chosen == null || pairList.compareEntries(chosen) < 0) chosen = pairList;
		}
		return chosen;
	}
	
	@Override protected final Object evaluate(final AtomChain chain) {
		final PairList labels = new PairList();
		for (int i = 0; i < chain.size(); i++) {
			final Arrangement arrangement = chain.get(i);
			final BaseAtom atom = arrangement.getOwner();
			final HashMap bits = atom.getAttributes();
			if (bits.containsKey("iupac_nonStandardBondingNumber")) labels.add(new AtomLabel(i));
		}
		return labels;
	}
}
