/*
 * Compares two Bond objects only for equal bond order. It returns 0 when the orders match and -1
 * otherwise, whatever the argument order.
 */
package unnamed;

public final class EqualityComparator extends BaseComparator {
	public EqualityComparator() {
		super(ComparisonMode.EQUALITY_ONLY);
	}

	@Override
	public final int compare(final Object o1, final Object o2) {
		final Bond bond1 = (Bond) o1;
		final Bond bond2 = (Bond) o2;
		if (bond1.getOrder() == bond2.getOrder()) {
			return 0;
		}
		return -1;
	}
}
