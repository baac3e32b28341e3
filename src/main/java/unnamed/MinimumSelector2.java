package unnamed;

/**
 * Keeps the candidate with the smallest locant list.
 */
public final class MinimumSelector2 extends ResultFilter {

	/**
	 * Returns the smallest of the given values.
	 */
	@Override
	protected final Object chooseCommon(Object[] array) {
		PairList minimum = null;
		for (Object c : array) {
			PairList current = (PairList)c;
			// A strict less-than keeps the first candidate when entries tie; an empty array
			// returns null.
			if ((minimum == null) || (current.compareEntries(minimum) < 0)) {
				minimum = current;
			}
		}
		return minimum;
	}

	/**
	 * Returns the value compared for the given chain.
	 */
	@Override
	protected final Object evaluate(AtomChain chain) {
		return chain.buildLocantList();
	}

}
