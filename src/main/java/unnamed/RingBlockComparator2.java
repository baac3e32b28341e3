/*
 * Returns -1 when the second atom has no "iupac_ringBlock" attribute and 0 when it does; the first
 * argument is never read.
 */
package unnamed;

final class RingBlockComparator2 extends BaseComparator
{

    @Override
    public final int compare(Object obj, Object obj1)
    {
        BaseAtom baseatom;
        if(!(baseatom = (BaseAtom)obj1).getAttributes().containsKey("iupac_ringBlock"))
            return -1;
        return 0;
    }
}
