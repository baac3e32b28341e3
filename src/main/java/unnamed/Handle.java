package unnamed;

/**
 * The part of a shape or of the selection frame that the mouse grabbed: a corner or edge handle,
 * a line end, the midpoint, another control point, or the body itself (OVER).
 */
public enum Handle
{
	/**
	 * The first eight constants go clockwise round the frame from the top left corner.
	 */
	TOP_LEFT, TOP, TOP_RIGHT, RIGHT, BOTTOM_RIGHT, BOTTOM, BOTTOM_LEFT, LEFT, START, END, MIDPOINT, OTHER, OVER
}
