/*
 * Measures each segment by its chain size and combines the partial results by taking the largest,
 * giving -1 when there are none.
 */
package unnamed;

public final class IntegerAggregates extends Tally {
    
    @Override
    protected final Object combineResults(Object[] partialResults) {
        int max = -1;
        for(Object o : partialResults) {
            Integer i = (Integer) o;
            if(i > max) {
                max = i;
            }
        }
        return max;
    }
    
    @Override
    protected final Object extractResult(ChainSegment segment) {
        return segment.getChain().size();
    }
}
