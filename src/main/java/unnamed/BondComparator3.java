/*
 * Two bonds match (0) only with equal atom counts and either both aromatic, or neither aromatic
 * with equal orders; otherwise -1.
 */
package unnamed;

final class BondComparator3 extends BaseComparator {
	@Override
	public final int compare(Object a, Object b) {
		Bond bond1 = (Bond) a;
		Bond bond2 = (Bond) b;
		return (bond1.getAtoms().size() != bond2.getAtoms().size() || (bond1.getOrder() != bond2.getOrder()
				|| bond1.isAromatic() || bond2.isAromatic()) && (!bond1.isAromatic() || !bond2.isAromatic())) ? -1 : 0;
	}
}
