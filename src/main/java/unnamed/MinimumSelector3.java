package unnamed;

/**
 * Chooses the smallest {@link AtomLabel} among the candidates, ignoring
 * {@code null} values.
 */
public final class MinimumSelector3 extends ResultFilter {

	@Override
	protected final Object chooseCommon(final Object[] allCandidates) {
		// Stays null when every candidate is null or the array is empty.
		AtomLabel cmnBest = null;
		AtomLabel duplicate;
		for (Object objectCandidate : allCandidates) {
			duplicate = (AtomLabel) objectCandidate;
			// Ties keep the earlier candidate, since only a strictly smaller label replaces the
			// best.
			if ((duplicate != null) && ((cmnBest == null) || (duplicate.compareLabel(cmnBest) < 0))) {
				cmnBest = duplicate;
			}
		}
		return cmnBest;
	}

	@Override
	protected final Object evaluate(final AtomChain chain) {
		return chain.getLocant();
	}

}
