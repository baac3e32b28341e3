package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;

/**
 * An orbital or electron marker placed on an atom. The start point sits on the atom and the end
 * point is the handle: its distance is the marker's unit size and its direction the marker's
 * orientation. Subclasses add their lobes and ellipses in that frame; each flag says whether the
 * shape with the same index is filled.
 */
public abstract class AtomMarker extends DrawableShape
{
	protected final AtomType type;
	protected final boolean[] flags;
	/** The subclasses name the same flags and points by these names too. */
	protected final boolean[] style;
	/**
	 * Field initialisers run after the super constructor, so each of these names is the very
	 * object start. Moving one moves them all.
	 */
	protected final Point2f from = start, origin = start, center = start, position = start;
	/**
	 * Likewise, each of these is the very object end.
	 */
	protected final Point2f to = end, handle = end, other = end;
	private boolean shaded;

	public AtomMarker(Point2f start, Point2f end, AtomType type, boolean[] flags)
	{
		super(start, end, ObjectType.ORBITAL);
		this.type = type;
		this.flags = flags;
		// Both names hold the caller's array itself, so later changes to it show in the drawing.
		this.style = flags;
	}

	/**
	 * Adds the marker's outlines, in drawing coordinates, in the order of the fill flags.
	 */
	public abstract void addShapes(ArrayList shapes);

	@Override
	public abstract DrawableShape duplicate();

	public final AtomType getType()
	{
		return type;
	}

	/** The type makes new markers like this one; see getCategory for the flags to pass. */
	public final AtomType getShapeFactory()
	{
		return type;
	}

	/** The fill flags a new marker of this kind is made with. */
	public final boolean[] getCategory()
	{
		return flags;
	}

	public final boolean[] getFillFlags()
	{
		return flags;
	}

	public final Point2f getStartPoint()
	{
		return start;
	}

	public final Point2f getEndPoint()
	{
		return end;
	}

	public final SelectionBounds getLayout()
	{
		return geometry;
	}

	/**
	 * @return the number of shapes addShapes gives
	 */
	public final int getShapeCount()
	{
		// Builds every shape just to count them, so it costs as much as a draw.
		ArrayList shapes = new ArrayList();
		addShapes(shapes);
		return shapes.size();
	}

	public final boolean isShaded()
	{
		return shaded;
	}

	/**
	 * Shaded markers fill their flagged shapes with the line colour instead of the fill colour.
	 */
	public final void setShaded(boolean shaded)
	{
		this.shaded = shaded;
	}

	/**
	 * @return a length in marker units converted to drawing units
	 */
	protected final float scale(float units)
	{
		// Example: start (0, 0) and end (3, 4) are 5 apart, so 0.4 units are 2. With start on end
		// every length is 0.
		return units * start.distance(end);
	}

	protected final float scaled(float units)
	{
		return scale(units);
	}

	protected final float scaleLength(float units)
	{
		return scale(units);
	}

	/**
	 * @return the direction from the start point to the handle, in radians
	 */
	protected final double getOrientation()
	{
		// When start equals end, atan2 gives 0, so the marker points along +x.
		return Math.atan2(end.y - start.y, end.x - start.x);
	}

	/**
	 * Turns a point given with the marker pointing along +x into the marker's orientation.
	 */
	protected final Point2f transformPoint(Point2f p)
	{
		Point2D.Float turned = new Point2D.Float();
		// Rotation is about the start point, so p is placed relative to it. With start (0, 0) and
		// end (0, 5), (2, 0) becomes (0, 2).
		AffineTransform.getRotateInstance(getOrientation(), start.x, start.y).transform(new Point2D.Float(p.x, p.y), turned);
		return new Point2f(turned.x, turned.y);
	}

	protected final Point2f toDrawPoint(Point2f p)
	{
		return transformPoint(p);
	}

	/**
	 * Turns a shape given with the marker pointing along +x into the marker's orientation.
	 */
	protected final Shape transformShape(Shape s)
	{
		return AffineTransform.getRotateInstance(getOrientation(), start.x, start.y).createTransformedShape(s);
	}

	protected final Shape wrapShape(Shape s)
	{
		return transformShape(s);
	}

	protected final Shape toShape(Shape s)
	{
		return transformShape(s);
	}

	protected final Shape transformed(Shape s)
	{
		return transformShape(s);
	}

	/**
	 * A lobe from the start point: it bulges to half the width at the given fraction of its
	 * length, ends in a round tip at the full length and leaves the atom with the neck width. The
	 * angle turns it from the marker's direction. Lengths are in marker units.
	 */
	protected final Shape createLobe(float length, float width, float bulge, float neck, double angle)
	{
		// Example: at 10 drawing units per marker unit, length 1, width 0.5, neck 0.1 and bulge
		// 0.6 give l 10, w 2.5, n 0.5 and b 6. The bulge is a fraction of l, not a marker length.
		float l = scale(length), w = scale(width) / 2f, b = bulge * l, n = scale(neck) / 2f;
		GeneralPath lobe = new GeneralPath();
		lobe.moveTo(0f, n);
		lobe.curveTo(b * 0.5f, w, l, w, l, 0f);
		lobe.curveTo(l, -w, b * 0.5f, -w, 0f, -n);
		lobe.closePath();
		// Built pointing along +x from (0, 0), then rotated and moved onto the start point.
		AffineTransform at = AffineTransform.getTranslateInstance(start.x, start.y);
		at.rotate(getOrientation() + angle);
		return at.createTransformedShape(lobe);
	}

	protected final Shape createArc(float length, float width, float bulge, float neck, double angle)
	{
		return createLobe(length, width, bulge, neck, angle);
	}

	protected final Shape lobe(float length, float width, float bulge, float neck, double angle)
	{
		return createLobe(length, width, bulge, neck, angle);
	}

	protected final Shape createPrimitive(float length, float width, float bulge, float neck, double angle)
	{
		return createLobe(length, width, bulge, neck, angle);
	}

	protected final Shape createTrapezoid(float length, float width, float bulge, float neck, double angle)
	{
		return createLobe(length, width, bulge, neck, angle);
	}

	/**
	 * Gives a copy this marker's index, attributes and styles.
	 */
	protected final void copyStateTo(AtomMarker copy)
	{
		addChild(copy);
	}

	protected final void copyPropertiesTo(AtomMarker copy)
	{
		addChild(copy);
	}

	/**
	 * Fills the flagged shapes and outlines all of them; as for the other shapes, this is what
	 * getBounds records.
	 */
	@Override
	public void drawHighlight(Graphics2D g)
	{
		ArrayList shapes = new ArrayList();
		addShapes(shapes);
		// fillColor gives the outline and borderColor the fill. No outline colour draws black, and
		// shading or no fill colour fills with the outline colour.
		Color line = fillColor.color != null ? fillColor.color : Color.BLACK;
		Color fill = shaded || borderColor.color == null ? line : borderColor.color;
		g.setStroke(createStroke());
		for (int i = 0; i < shapes.size(); i++)
		{
			Shape s = (Shape) shapes.get(i);
			// Shapes beyond the flags, or all shapes when flags is null, are outlined only.
			if (flags != null && i < flags.length && flags[i])
			{
				g.setColor(fill);
				g.fill(s);
			}
			// The outline is drawn after the fill so it stays visible.
			g.setColor(line);
			g.draw(s);
		}
	}

	/**
	 * A selected marker is outlined in the highlight colour.
	 */
	@Override
	public void drawBody(Graphics2D g)
	{
		// Draws nothing unless selected2 is set and a highlight colour exists.
		if (!selected2 || highlightColor.color == null)
			return;
		ArrayList shapes = new ArrayList();
		addShapes(shapes);
		g.setColor(highlightColor.color);
		// The width is 3 divided by AppSettings.scale.value, e.g. 1.5 at a value of 2.
		g.setStroke(new BasicStroke(3f / (float) AppSettings.scale.value));
		for (int i = 0; i < shapes.size(); i++)
			g.draw((Shape) shapes.get(i));
	}

	@Override
	public String getName()
	{
		return "Orbital";
	}

	@Override
	public final ArrayList getPathPoints()
	{
		// The live list, not a copy.
		return points;
	}
}
