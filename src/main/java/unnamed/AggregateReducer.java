/*
 * Scores a group by counting the arrangements whose owner's symbol differs from carbon's, and
 * merges several such scores by keeping the largest.
 */
package unnamed;

public final class AggregateReducer extends ResultFilter {

    @Override
    protected final Object chooseCommon(final Object[] values) {
        // Starts below any possible count, so an empty array gives -1; each element must be an
        // Integer or the cast fails.
        int max = -1;
        for(final Object o: values) {
            final Integer i = (Integer)o;
            if(i > max) max = i;
        }

        return max;
    }

    @Override
    protected final Object evaluate(final AtomChain group) {
        int aggregate = 0;
        for(final Arrangement arrangement: group) {
            if(!arrangement.getOwner().getSymbol().equals(Element2.CARBON.getSymbol())) {
                aggregate++;
            }
        }

        return aggregate;
    }
}
