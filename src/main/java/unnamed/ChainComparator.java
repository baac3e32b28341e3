/*
 * Compares two bonds; it returns 0 when both are aromatic, or when neither is aromatic and their
 * orders match.
 */
package unnamed;

final class ChainComparator extends BaseComparator
{

    @Override
    public final int compare(Object obj, Object obj1)
    {
        Bond bond = (Bond)obj;
        Bond bond1 = (Bond)obj1;
        // Any other pairing, such as one aromatic and one plain bond, or two plain bonds of
        // different order, falls through to -1.
        if(bond.getOrder() == bond1.getOrder() && !bond.isAromatic() && !bond1.isAromatic() || bond.isAromatic() && bond1.isAromatic())
            return 0;
        return -1;
    }
}
