package unnamed;

/**
 * Extra room kept around a shaped button, in pixels: horizontally on each side and vertically
 * on each side.
 */
public final class Margin {
	public final int horizontal;
	public final int vertical;

	/**
	 * Each value is applied on both sides, so horizontal 3 adds 6 pixels to the width.
	 */
	public Margin(final int horizontal, final int vertical) {
		this.horizontal = horizontal;
		this.vertical = vertical;
	}
}
