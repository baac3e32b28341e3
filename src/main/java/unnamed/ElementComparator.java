package unnamed;

import java.util.Comparator;

/**
 * Orders the hetero elements of a chain by seniority, the order in which replacement prefixes are
 * cited: O, S, Se, Te, N, P, As, Sb, Bi, Si, Ge, Sn, Pb, B, Hg, as AtomChain.allowedElements
 * lists them. The chain argument is not kept.
 */
final class ElementComparator implements Comparator {

	ElementComparator(final AtomChain chain) {
	}

	@Override
	public final int compare(final Object first, final Object second) {
		// An element missing from the list has index -1, so it sorts before O.
		return AtomChain.allowedElements.indexOf(first) - AtomChain.allowedElements.indexOf(second);
	}
}
