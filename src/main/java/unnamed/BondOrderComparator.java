package unnamed;

/**
 * Matches bonds of the same order. Returns 0 for a match and -1 otherwise.
 */
final class BondOrderComparator extends BaseComparator {

	@Override
	public final int compare(Object a, Object b) {
		// Only the numeric order counts, so DOUBLE matches BOLD_AND_THIN_DOUBLE. It never returns
		// a positive value.
		return ((Bond) a).getOrder().getValue() == ((Bond) b).getOrder().getValue() ? 0 : -1;
	}
}
