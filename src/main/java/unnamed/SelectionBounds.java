package unnamed;

/**
 * Bounds computed from the start and end points of a shape.
 */
public final class SelectionBounds extends AbstractFeature
{
	private final DrawableShape shape;
	
	/** 
	 * Max and min coordinates, size, center, length and direction angle
	 * of the shape. 
	 */
	public float maxX, minX, maxY, minY, width,
		height, centerX, centerY, length;
	public double angle;
	/** The top left corner, and the start and end points, as the drawing code reads them. */
	public float x, y, x1, y1, x2, y2;
	/** The edges, as the plotting code reads them. */
	public float left, top, right, bottom;
	/** The centre, where rulers place their length label. */
	public float labelX, labelY;
	
	/**
	 * @param shape  The shape whose bounds are measured.
	 */
	public SelectionBounds(DrawableShape shape)
	{
		this.shape = shape;
	}
	/**
	 * Recomputes every value from the shape's current start and end points.
	 */
	public final void compute()
	{
		/* assign utility variables */
		maxX = Math.max(shape.getEnd().x, shape.getStart().x);
		minX = Math.min(shape.getEnd().x, shape.getStart().x);
		maxY = Math.max(shape.getEnd().y, shape.getStart().y);
		minY = Math.min(shape.getEnd().y, shape.getStart().y);
		// width and height are never negative, because they are computed from max minus min.
		width = maxX-minX;
		height = maxY-minY;
		centerX = (maxX+minX)/2f;
		centerY = (maxY+minY)/2f;
		// length is the straight-line distance between the points and does not depend on which
		// point is the start.
		length = shape.getStart().distance(shape.getEnd());
		angle = GeometryUtils.directionAngle(
				shape.getStart(), shape.getEnd(), 0.0, false);
		x = minX;
		y = minY;
		x1 = shape.getStart().x;
		y1 = shape.getStart().y;
		x2 = shape.getEnd().x;
		y2 = shape.getEnd().y;
		left = minX;
		top = minY;
		right = maxX;
		bottom = maxY;
		labelX = centerX;
		labelY = centerY;
	}

	@Override
	public final void update()
	{
		compute();
	}

	public final void recalculate()
	{
		compute();
	}
}
