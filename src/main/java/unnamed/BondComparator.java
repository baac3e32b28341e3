/*
 * Compares bonds by returning -1 when their ring counts differ or the second bond is selected, and
 * 0 otherwise.
 */
package unnamed;

final class BondComparator extends BaseComparator {

    @Override
    public final int compare(Object first, Object second) {
        Bond bond = (Bond) first;
        Bond other = (Bond) second;
        if (bond.getRings().size() != other.getRings().size())
            return -1;
        if (other.isSelected())
            return -1;
        return 0;
    }
}
