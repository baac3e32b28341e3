/*
 * A base for tasks over a source list and a target list, both copied at construction, with null
 * becoming an empty list. compute clears the results and calls doCompute unless both lists are
 * empty. apply and getEdits are other names for compute and getResults.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListBasedTask 
{
    protected final ArrayList sourceList;
    protected final ArrayList targetList;
    protected final ArrayList results = new ArrayList();
    
    public ListBasedTask()
    {
        this(null, null);
    }
    
    public ListBasedTask(ArrayList sourceList, ArrayList targetList)
    {
        this.sourceList = (sourceList == null) ? new ArrayList(0) : new ArrayList(sourceList);
        this.targetList = (targetList == null) ? new ArrayList(0) : new ArrayList(targetList);
    }

    public final void compute()
    {
        this.results.clear();
        
        if(this.sourceList.isEmpty() && this.targetList.isEmpty())
            return;
        
        doCompute();
    }
    
    protected abstract void doCompute();
    
    /**
     * Returns the live list, which the next compute clears.
     */
    public final ArrayList getResults()
    {
        return this.results;
    }

    // The names the arranger runs a task and reads its edits under.
    public final void apply()
    {
        compute();
    }

    public final ArrayList getEdits()
    {
        return getResults();
    }
}
