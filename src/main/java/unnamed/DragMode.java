package unnamed;

/**
 * What a drag with the select tool does: draw a marquee, move, scale or rotate the selection,
 * move the rotation anchor, or move one hovered object.
 */
public enum DragMode
{
	/**
	 * MOVE_SINGLE moves only the hovered object, not the selection.
	 */
	SELECT, TRANSLATE, SCALE, ROTATE, ROTATE_ANCHOR, MOVE_SINGLE
}
