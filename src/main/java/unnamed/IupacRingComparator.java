package unnamed;

/**
 * Returns 0 only when the second atom has an iupac_ringBlock attribute and both atoms have the
 * same symbol; every other pair gives -1.
 */
final class IupacRingComparator extends BaseComparator {

    @Override
    public final int compare(Object object1, Object object2) {
        BaseAtom atomOne = (BaseAtom) object1;
        BaseAtom atomTwo = (BaseAtom) object2;
        if (!atomTwo.getAttributes().containsKey("iupac_ringBlock")) {
            return -1;
        }
        if (!atomOne.getSymbol().equals(atomTwo.getSymbol())) {
            return -1;
        }
        return 0;
    }
}
