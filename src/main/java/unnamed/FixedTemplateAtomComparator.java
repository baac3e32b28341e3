/*
 * Returns 0 only for atoms with equal symbols and equal ring counts, and -1 otherwise, so it acts
 * as a match test.
 */
package unnamed;

final class FixedTemplateAtomComparator extends BaseComparator {
	@Override
	public final int compare(final Object o1, final Object o2) {
		final BaseAtom a1 = (BaseAtom)o1;
		final BaseAtom a2 = (BaseAtom)o2;
		if(!a1.getSymbol().equals(a2.getSymbol())) {
			return -1;
		}
		if(a1.getRings().size() != a2.getRings().size()) {
			return -1;
		}
		return 0;
	}
}
