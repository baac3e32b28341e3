package unnamed;

final class ShortBondComparator extends BaseComparator {

    @Override
    public final int compareObjects(Object object1, Object object2) {
        Bond bond = (Bond) object2;
        if (bond.getLength().getValue() <= 2) {
            return 0;
        }
        return -1;
    }
}
