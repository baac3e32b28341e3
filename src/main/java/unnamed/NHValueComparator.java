package unnamed;

import java.util.Comparator;

/**
 * Orders the neighbourhood pairs of a substructure match, each a query bond with the number of
 * target bonds it could map to, fewest options first, so that the most constrained bonds are
 * assigned first.
 */
final class NHValueComparator implements Comparator {

	NHValueComparator(SubstructureMatcher matcher) {
	}

	@Override
	public final int compare(Object o1, Object o2) {
		// Ascending by the Integer count in second place. Pairs of any other kind throw
		// ClassCastException.
		return ((Integer) ((Pair) o1).getSecond()).compareTo((Integer) ((Pair) o2).getSecond());
	}
}
