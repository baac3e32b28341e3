package unnamed;

import java.awt.Graphics2D;

import javax.vecmath.Point2f;

/**
 * Drawing object for an embedded PDF page. No PDF renderer is available here, so it always shows
 * the image placeholder at its bounds.
 */
public final class PdfObject extends ImageShape
{
	public PdfObject(Point2f start, Point2f end)
	{
		super(start, end, ObjectType.PDF);
		ready = true;
	}

	@Override
	public final void drawHighlight(Graphics2D g)
	{
		drawPlaceholder(g);
	}

	@Override
	public final DrawableShape duplicate()
	{
		PdfObject copy = new PdfObject(new Point2f(start), new Point2f(end));
		super.addChild(copy);
		return copy;
	}

	@Override
	public final String getName()
	{
		return "PDF";
	}
}
