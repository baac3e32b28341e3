/*
 * Reduces chain segments to lists of atom-index pairs and keeps the lowest one. extractResult
 * turns each cycle into an AtomLabel holding the shape indices of its first and last elements;
 * combineResults picks the list that compareEntries ranks least.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainCollector extends Tally 
{
    @Override
    protected final Object combineResults(Object[] objs) 
    {
        PairList lowest = null;
        
        for(Object obj : objs)
        {
            PairList pairlist = (PairList)obj;

            // On ties the earlier list wins, and an empty array returns null.
            if(lowest == null || pairlist.compareEntries(lowest) < 0)
                lowest = pairlist;
        }
        
        return lowest;
    }

    @Override
    protected final Object extractResult(ChainSegment chainSeg) 
    {
        PairList lowestPairList = new PairList();
        
        for(Object obj : chainSeg.getCycles())
        {
            ArrayList cycle = (ArrayList)obj;
            
            lowestPairList.add(new AtomLabel(chainSeg.getShape().indexOf(cycle.get(0)), chainSeg.getShape().indexOf(cycle.get(cycle.size() - 1))));
        }
        
        return lowestPairList;
    }
}
