package unnamed;

/**
 * Matches an atom of a chain: the same element, on an atom outside any ring block. Returns 0 for
 * a match and -1 otherwise, whatever the argument order.
 */
final class RingBlockComparator3 extends BaseComparator {

	@Override
	public final int compare(Object a, Object b) {
		BaseAtom pattern = (BaseAtom) a;
		BaseAtom target = (BaseAtom) b;
		// Any target atom in a ring block fails, whatever its element.
		if (target.getAttributes().containsKey("iupac_ringBlock")) {
			return -1;
		}
		// Symbols are compared exactly, with case.
		return pattern.getSymbol().equals(target.getSymbol()) ? 0 : -1;
	}
}
