package unnamed;

/**
 * A <code>BaseComparator</code> specific to <code>Bond</code> instances,
 * which orders by the document positions of the bonds' atoms.
 */
public final class BondEndComparator extends BaseComparator 
{
    /* Private instance variables: */
    private final TwoStateChoice order;

    // CONSTRUCTORS:

    /**
     * Creates a comparator with the ASCENDING comparison mode.
     * @param order <code>TwoStateChoice</code> choosing which end of each bond
     *              is compared first
     */
    public BondEndComparator(TwoStateChoice order)
    {
        // Public callers always get ascending order; the mode constructor is private.
        this(order, ComparisonMode.ASCENDING);
    }

    /**
     * Creates a comparator with the given comparison mode.
     * @param order <code>TwoStateChoice</code> choosing which end of each bond
     *              is compared first
     * @param mode the specified comparison mode
     */
    private BondEndComparator(TwoStateChoice order, ComparisonMode mode)
    {
        super(mode);

        this.order = order;
    }

    /**
     * Compares two <code>Bond</code> instances by the document index of their
     * first atoms, then by that of their second atoms.
     * @see BaseComparator
     */
    @Override public final int compare(Object a, Object b)
    {
        Bond   x = (Bond)a;
        Bond   y = (Bond)b;

        BaseAtom x1, x2, y1, y2;

        // ONE compares begin atoms first; any other value compares end atoms first.
        if (this.order == TwoStateChoice.ONE) {
            x1 = x.getBeginAtom(); x2 = x.getEndAtom();
            y1 = y.getBeginAtom(); y2 = y.getEndAtom();
        }
        else {
            x1 = x.getEndAtom();   x2 = x.getBeginAtom();
            y1 = y.getEndAtom();   y2 = y.getBeginAtom();
        }

        // Each index is looked up in the atom's own document, with a linear search per call; atoms
        // absent from it give -1 and sort first.
        int             x1Index = x1.getDocument().getAtoms().indexOf(x1);
        int             x2Index = x2.getDocument().getAtoms().indexOf(x2);
        int             y1Index = y1.getDocument().getAtoms().indexOf(y1);
        int             y2Index = y2.getDocument().getAtoms().indexOf(y2);

        // Compare the second atoms if the first ones are equal:
        return (x1Index == y1Index ? (Integer)x2Index
                                   : (Integer)x1Index).compareTo(x1Index == y1Index ? (Integer)y2Index
                                                                                    : (Integer)y1Index);
    }
}
