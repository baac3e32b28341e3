/*
 * A TaggedRecord whose constructor always passes 6, "Pen_style", null and 9.
 */
package unnamed;

public class PenStyleOption extends TaggedRecord
{

	public PenStyleOption()
	{
		super(6, "Pen_style", null, 9);
	}
}
