/*
 * Returns 0 when both bonds lie in rings, whatever their orders, or when neither does and their
 * order values are equal; any other pair gives -1.
 */
package unnamed;

final class BondComparator2 extends BaseComparator {
	@Override
	public final int compare(Object o1, Object o2) {
		Bond b1 = ((Bond) o1);
		Bond b2 = ((Bond) o2);
		if ((b1.getOrder().getValue() == b2.getOrder().getValue() && !b1.isInRing() && !b2.isInRing()) || b1.isInRing() && b2.isInRing()) {
			return 0;
		}
		return -1;
	}
}
