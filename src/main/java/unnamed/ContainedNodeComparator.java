package unnamed;

public final class ContainedNodeComparator extends BaseComparator {

    public ContainedNodeComparator() {
        super(ComparisonMode.EQUALITY_ONLY);
    }

    /**
     * Returns 0 when exactly one side is a query bond and its query matches the other bond.
     */
    @Override
    public final int compare(Object o1, Object o2) {
        // Only a mixed pair can match, whichever side holds the query. Two plain bonds or two
        // query bonds always give -1.
        Bond n1 = (Bond) o1;
        Bond n2 = (Bond) o2;
        Bond plain = null;
        SmartsBond query = null;
        if (n1 instanceof SmartsBond) {
            query = (SmartsBond) n1;
        } else {
            plain = n1;
        }
        if (n2 instanceof SmartsBond) {
            query = (SmartsBond) n2;
        } else {
            plain = n2;
        }
        if (plain != null && query != null) {
            return (query.getQuery().matches(plain)) ? 0 : -1;
        }
        return -1;
    }
}
