/*
 * Record with no parsing of its own; it only passes fixed constructor arguments to TaggedRecord.
 */
package unnamed;

public class EndSketchRecord extends TaggedRecord
{
	public EndSketchRecord()
	{
		super(20, "Endsketch", null, 9);
	}
}
