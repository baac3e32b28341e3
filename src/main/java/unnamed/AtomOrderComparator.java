/*
 * Compares two bonds. They are equal (0) when both are aromatic, or when they share an order and
 * neither is aromatic. Every other pair gives -1.
 */
package unnamed;

final class AtomOrderComparator extends BaseComparator {
	@Override
	public final int compare(Object obj1, Object obj2) {
		final Bond o1 = (Bond) obj1;
		final Bond o2 = (Bond) obj2;

		if (o1.getOrder() == o2.getOrder()) {
			if (!o1.isAromatic() && !o2.isAromatic()) {
				return 0;
			}
		}
		if (o1.isAromatic() && o2.isAromatic()) {
			return 0;
		}

		return -1;
	}
}
