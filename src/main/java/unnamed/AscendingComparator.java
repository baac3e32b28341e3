/*
 * Orders chemistry objects by ascending getIndex value, passing ASCENDING mode to the base
 * comparator through the private constructor.
 */
package unnamed;

// ------------------------------------------------------------------------------------------------------
// Class : AscendingComparator
//
// Superclass : BaseComparator
//
// Subclasses : none
//
// Purpose : for increasing index comparison
// ------------------------------------------------------------------------------------------------------
public final class AscendingComparator extends BaseComparator
{
    public AscendingComparator()
    {
        this(ComparisonMode.ASCENDING);
    }

    private AscendingComparator(ComparisonMode mode)
    {
        super(mode);
    }

    @Override
    public final int compare(Object o1, Object o2)
    {
        AbstractChemObject first = (AbstractChemObject)o1;
        AbstractChemObject second = (AbstractChemObject)o2;
        Integer firstIndex = Integer.valueOf(first.getIndex());
        Integer secondIndex = Integer.valueOf(second.getIndex());
        // Boxing the indexes and using compareTo gives -1, 0 or 1 without subtracting. For indexes
        // 3 and 7 the result is -1, so 3 sorts first. Arguments that are not AbstractChemObject
        // throw ClassCastException.
        return firstIndex.compareTo(secondIndex);
    }
}
