/*
 * Yields each segment's ring atom count, then combines all of them into the maximum, or -1 when
 * there are no results.
 */
package unnamed;

public final class MaxIndexFunction extends Tally {
	@Override
	protected final Object combineResults(Object[] results) {
		int max = -1;
		for (Object o : results) {
			Integer n = (Integer) o;
			if (n > max) {
				max = n;
			}
		}
		return Integer.valueOf(max);
	}

	@Override
	protected final Object extractResult(ChainSegment segment) {
		return segment.getRing().getAtoms().size();
	}
}
