/*
 * Evaluates each chain to its group's value, or null if the chain has no group. Among the non-null
 * PairList results it keeps the one that compareEntries ranks lowest; on ties the earliest one
 * stays.
 */
package unnamed;

public final class MinimumValueFinder extends ResultFilter {
	@Override
	protected final Object chooseCommon(Object[] values) {
		PairList minimum = null;
		for (Object value : values) {
			PairList candidate = (PairList) value;
			if ((candidate != null) && ((minimum == null) || (candidate.compareEntries(minimum) < 0)))
				minimum = candidate;
		}
		return minimum;
	}

	@Override
	protected final Object evaluate(AtomChain chain) {
		if (chain.getGroup() == null) {
			return null;
		}
		return chain.getGroup().getValue();
	}
}
