/*
 * Tagged record built with fixed base arguments. The second constructor also stores the given
 * group at value index 0.
 */
package unnamed;

public class ObjectRecord extends TaggedRecord
{
	public ObjectRecord()
	{
		super(3, "Obj", null, -1);
	}
	
	public ObjectRecord(DataGroup first)
	{
		this();
		
		addValue(0, first);
	}
}
