package unnamed;

/**
 * A part of a drawn object that derives its measures from its owner, such as the bounds of a shape
 * or the geometry of a bond, and must be brought up to date whenever the owner moves.
 */
public abstract class AbstractFeature
{
	/**
	 * Recomputes every measure from the owner's current points.
	 */
	public abstract void update();
}
