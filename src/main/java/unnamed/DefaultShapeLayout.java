/*
 * Sets up ShapeLayoutBase with a shared ToolbarGradientPaints fill, a shared RoundedRectShape(0,
 * 0) and a default size of 18.
 */
package unnamed;

public final class DefaultShapeLayout extends ShapeLayoutBase {
	private static RoundedRectShape origin = new RoundedRectShape(0, 0);

	public DefaultShapeLayout(){
		super(defaultFactory, origin);
	}

	@Override
	protected final int getDefaultSize() {
		return 18;
	}

	/**
	 * Static fields are set when the class loads, before any constructor runs, so the constructor
	 * can use this field even though it is declared below.
	 */
	private static AbstractButtonFill defaultFactory = new ToolbarGradientPaints();
}
