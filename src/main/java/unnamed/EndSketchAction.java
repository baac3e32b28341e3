package unnamed;

/**
 * A record with tag 20 that carries no value.
 */
public class EndSketchAction extends TaggedRecord
{
	public EndSketchAction()
	{
		super(20, "Endsketch", null, 9);
	}
}
