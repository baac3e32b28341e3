package unnamed;

/**
 * Returns 0 when the second bond's order value is at most 2 and -1 otherwise.
 */
final class ShortBondComparator extends BaseComparator {

    @Override
    public final int compare(Object object1, Object object2) {
        Bond bond = (Bond) object2;
        if (bond.getOrder().getValue() <= 2) {
            return 0;
        }
        return -1;
    }
}
