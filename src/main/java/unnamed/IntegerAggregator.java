/*
 * Counts bond-order-2 matches among a chain's multiple-bond matches, and combines several counts
 * by taking the largest.
 */
package unnamed;

import java.util.ArrayList;

public final class IntegerAggregator extends ResultFilter {
	@Override
	protected final Object chooseCommon(Object[] values) {
		// Starts at -1, so an empty array yields -1; every element must be an Integer.
		int i = -1;
		for (Object value : values) {
			Integer integer;
			if ((integer = (Integer) value).intValue() > i) {
				i = integer.intValue();
			}
		}
		return Integer.valueOf(i);
	}

	@Override
	protected final Object evaluate(AtomChain chain) {
		ArrayList matches = chain.getMultipleBondMatches();
		int i = 0;
		for (Match match : (ArrayList<Match>) matches) {
			if (((Integer) match.getBondOrder()).intValue() == 2) {
				i++;
			}
		}
		return Integer.valueOf(i);
	}
}
