package unnamed;

/**
 * Where a shape moves in the drawing order: one step forward or backward, or to the front or
 * back.
 */
public enum Direction
{
	/**
	 * Each label reads after "Send": TO_FRONT gives "Send to Front", and FORWARD gives "Send
	 * Forward".
	 */
	FORWARD("Forward"), BACKWARD("Backward"), TO_FRONT("to Front"), TO_BACK("to Back");

	private final String label;

	private Direction(String label)
	{
		this.label = label;
	}

	/**
	 * @return the words after "Send" in the menu item, such as "to Front"
	 */
	public String getLabel()
	{
		return label;
	}
}
