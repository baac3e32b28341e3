package unnamed;

/**
 * How the select tool picks: with a free-hand lasso, a rectangle, or by clicking shapes.
 */
public enum MarqueeMode
{
	/**
	 * LASSO and RECT_MARQUEE pick by a dragged area; SHAPES picks by clicking.
	 */
	LASSO, RECT_MARQUEE, SHAPES
}
