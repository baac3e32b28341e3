package unnamed;

/**
 * The kinds of graphic objects a drawing holds and the shape tool draws.
 */
public enum ObjectType
{
	LINE, REACTION, ARC, RULER, BRACKET, BEZIER, PATH, RECTANGLE, OVAL, ORBITAL, TEXT_AREA, HTML_AREA, LABEL, SPECTRUM, MULTIPLET, TLC, GROUP, CLIPART, SVG, PDF, IMAGE;

	/** The type an older document gives by number, counting the types from 1 in this order. */
	public static ObjectType fromCode(final int code)
	{
		// Code 1 is LINE and 21 is IMAGE; 0 or over 21 throws. Reordering the constants changes
		// how old documents read.
		return values()[code - 1];
	}
}
