/*
 * Drawable shape holding a Batik GraphicsNode and painting it stretched to fill its geometry
 * rectangle. With no node, or with failedFlag set, it draws a placeholder. On a RecordingGraphics
 * it records only a black outline of the rectangle. duplicate gives the copy the same node object
 * rather than a copy of it.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

import javax.vecmath.Point2f;

import org.apache.batik.gvt.GraphicsNode;

public final class SvgObject extends ImageShape
{
	private GraphicsNode node;
	private String name4;
	
	public SvgObject(Point2f start, Point2f end)
	{
		super(start, end, ObjectType.SVG);
		
		ready = true;
	}
	
	@Override
	public final void drawHighlight(Graphics2D g)
	{
		if (failedFlag.value || node == null)
		{
			drawPlaceholder(g);
			
			return;
		}
		
		Rectangle2D rectangle = new Rectangle();
		rectangle.setRect(geometry.x, geometry.y, geometry.width, geometry.height);
		
		if (g instanceof RecordingGraphics)
		{
			//	Only the outline of the bounds is recorded
			
			g.setColor(Color.BLACK);
			g.setStroke(new BasicStroke(1f));
			g.draw(rectangle);
		}
		
		else
		{
			Rectangle2D svgBounds = node.getBounds();
			
			// These factors map the graphic's own bounds onto the rectangle, e.g. a 50-wide
			// graphic in a 100-wide rectangle gives scaleX 2. Width and height scale
			// independently, so the aspect ratio is not kept.
			double scaleX = geometry.width / svgBounds.getWidth();
			double scaleY = geometry.height / svgBounds.getHeight();
			
			// Moves the origin to the rectangle corner, scales, then shifts by the graphic's own
			// origin so its top-left corner lands on the rectangle corner.
			g.translate(rectangle.getX(), rectangle.getY());
			g.scale(scaleX, scaleY);
			
			g.translate(-svgBounds.getX(), -svgBounds.getY());
			
			node.paint(g);
			
			// The transforms are undone in reverse order, so the caller's Graphics2D is left as it
			// was apart from rounding.
			g.translate(svgBounds.getX(), svgBounds.getY());
			
			g.scale(1 / scaleX, 1 / scaleY);
			g.translate(-rectangle.getX(), -rectangle.getY());
		}
	}
	
	@Override
	public final DrawableShape duplicate()
	{
		SvgObject copy = new SvgObject(new Point2f(start), new Point2f(end));
		// The copy is also registered as a child of this shape through the inherited addChild.
		super.addChild(copy);
		
		copy.node = node;
		
		return copy;
	}
	
	@Override
	public final String getName()
	{
		return "SVG";
	}
	
	public final String getCurrentState()
	{
		return name4;
	}
	
	public final void setNode(GraphicsNode node)
	{
		this.node = node;
	}
	
	public final GraphicsNode getHandleOrdinals()
	{
		return node;
	}
	
	public final void setName4(String name4)
	{
		this.name4 = name4;
	}
}
