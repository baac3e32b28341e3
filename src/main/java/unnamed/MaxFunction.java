/*
 * Takes the largest of the integer results, where each result is the chain's count of
 * multiple-bond matches.
 */
package unnamed;

public final class MaxFunction extends ResultFilter {
    @Override
    protected final Object chooseCommon(final Object[] possible) {
        // Starting at -1 means an empty array, or one whose values are all below -1, yields -1;
        // [2, 5, 3] yields 5.
        int maximum = -1;
        for (Object o : possible) {
            int test;
            if ((test = ((Integer) o).intValue()) > maximum) {
                maximum = test;
            }
        }
        return maximum;
    }

    @Override
    protected final Object evaluate(final AtomChain chain) {
        return chain.countMultipleBondMatches();
    }
}
