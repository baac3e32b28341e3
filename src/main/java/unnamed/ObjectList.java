package unnamed;

/**
 * Record with the tag "Obj" and three slots.
 */
public class ObjectList extends TaggedRecord
{
	public ObjectList()
	{
		super(3, "Obj", null, -1);
	}
	
	public ObjectList(DataGroup first)
	{
		this();
		
		// The first group goes into slot 0.
		addValue(0, first);
	}
}
