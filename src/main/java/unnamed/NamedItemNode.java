package unnamed;

/**
 * A <code>NoOpAction</code> whose description is the text of a
 * <code>NewItemType</code> value.
 * @see NoOpAction
 */
public final class NamedItemNode extends NoOpAction
{ 
    /**
     * Fixed at construction; getDescription reads its text each time it is called.
     */
    private final NewItemType value;

    /**
     * Creates the node for the given application context.
     * @param appContext  the current working application
     * @param value the NewItemType value whose text is this node's description
     */
    public NamedItemNode(AppContext appContext, NewItemType value)
    {
        super(appContext);
        // All three constructors differ only in the context type given to the superclass.
        this.value = value;
    }
    
    public NamedItemNode(MainContext appContext, NewItemType value)
    {
        super(appContext);
        this.value = value;
    }
    
    public NamedItemNode(MainApplication appContext, NewItemType value)
    {
        super(appContext);
        this.value = value;
    }

    /**
     * @see NoOpAction#getDescription()
     */
    @Override public final String getDescription()
    {
        return this.value.toString();
    }
}
