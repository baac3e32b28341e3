/*
 * Equality-only atom comparator for query matching: compare returns 0 only when exactly one
 * argument is a SmartsAtom whose query matches the other atom, in either argument order; any other
 * pair, including two plain atoms or two query atoms, gives -1.
 */
package unnamed;

public final class SmartsAtomComparator extends BaseComparator {

	public SmartsAtomComparator() {
		super(ComparisonMode.EQUALITY_ONLY);
	}

	@Override
	public final int compare(Object o1, Object o2) {
		BaseAtom atom1 = (BaseAtom) o1;
		BaseAtom atom2 = (BaseAtom) o2;
		BaseAtom plainAtom = null;
		SmartsAtom queryAtom = null;
		if (atom1 instanceof SmartsAtom)
			queryAtom = (SmartsAtom) atom1;
		else
			plainAtom = atom1;
		if (atom2 instanceof SmartsAtom)
			queryAtom = (SmartsAtom) atom2;
		else
			plainAtom = atom2;
		if (plainAtom != null && queryAtom != null) {
			if (queryAtom.getQuery().matches(plainAtom))
				return 0;
		}
		return -1;
	}

}
