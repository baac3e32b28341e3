/*
 * Reduces chain segments to the smallest difference between their first two gap sizes.
 */
package unnamed;

public final class IntegerFunctions extends Tally {

	@Override
    protected final Object combineResults(Object[] result) {
		// An empty result array returns Integer.MAX_VALUE.
		int current = Integer.MAX_VALUE;
		for (Object o : result) {
			int i = (Integer) o;
			if (i < current) {
				current = i;
			}
		}

		return current;
	}

	@Override
    protected final Object extractResult(ChainSegment chain) {
		int[] phobicData = chain.getGapSizes();
		// For example gap sizes {5, 2} give 3.
		return phobicData[0] - phobicData[1];
	}

}
