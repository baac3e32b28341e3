package unnamed;

/**
 * Record holding a fill color
 */
public class FillColorAttribute extends TaggedRecord
{
	public FillColorAttribute()
	{
		// A tagged record holding the fill color, with a null value passed to the parent.
		super(10, "Fill_color", null, 9);
	}
}
