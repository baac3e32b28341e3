package unnamed;

/**
 * Where a shape moves in the drawing order: one step forward or backward, or to the front or
 * back.
 */
public enum Direction
{
	FORWARD, BACKWARD, TO_FRONT, TO_BACK
}
