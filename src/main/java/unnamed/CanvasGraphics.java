/*
 * Adapts the Graphics2D API onto a GraphicsWriter: color, font, stroke, clip, transform and
 * rendering hints are read from and written to the target instead of being kept here, and
 * subclasses supply clearRect, fill(Shape) and drawImage(BufferedImage, BufferedImageOp, int,
 * int). Outline calls build a shape and pass it to draw, which fills the stroke's outline, and
 * text becomes filled glyph outlines, so shapes, outlines and text all end in fill. The Image
 * overloads that draw convert with ImageUtils.toBufferedImage and hand the result to the abstract
 * drawImage. create() returns this same object after pushing a backup, so each create must be
 * matched by one dispose in reverse order.
 */
package unnamed;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.Toolkit;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.text.AttributedCharacterIterator;
import java.util.Map;
import java.util.Stack;

public abstract class CanvasGraphics extends Graphics2D
{
	/**
	 * Every getter and setter for drawing state goes straight to this object, so state changed
	 * through any reference obtained from create() is changed for all of them.
	 */
	protected final GraphicsWriter target;
	/**
	 * LIFO of TextStyleBackup objects: one is pushed per create() and one is popped and restored
	 * per dispose().
	 */
	private final Stack graphicsStack;

	protected CanvasGraphics(GraphicsWriter w)
	{
		super();
		this.target = w;
		this.graphicsStack = new Stack();
	}

	public Rectangle getClipRect()
	{
		return getClipBounds();
	}

	public void addRenderingHints(Map hints)
	{
		// Merges into the target's own hints map and keeps keys not in the argument;
		// setRenderingHints clears the map first instead.
		target.getRenderingHints().putAll(hints);
	}

	public abstract void clearRect(int x, int y, int width, int height);

	public void copyArea(int x, int y, int width, int height, int dx, int dy)
	{
		return;
	}

	/**
	 * No new Graphics is made: a TextStyleBackup built from the target is pushed and this object
	 * is returned, so the caller's later dispose() restores that backup. Nested calls unwind in
	 * reverse, e.g. create, create, dispose, dispose restores the second backup and then the
	 * first.
	 */
	public Graphics create()
	{
		graphicsStack.push(new TextStyleBackup(target));
		return this;
	}

	public Graphics create(int x, int y, int width, int height)
	{
		final CanvasGraphics g = (CanvasGraphics) create();
		// The clip is narrowed to the area in the parent's coordinates, then (x, y) becomes the
		// origin, as Graphics.create(x, y, width, height) does; nothing drawn is erased.
		g.clipRect(x, y, width, height);
		g.translate(x, y);
		return g;
	}

	public void dispose()
	{
		// An unmatched dispose, such as one on the outermost object, finds the stack empty and
		// does nothing.
		if (!graphicsStack.isEmpty())
		{
			((TextStyleBackup) graphicsStack.pop()).restore();
		}
	}

	public void draw(Shape s)
	{
		// The current stroke turns s into the area its outline covers and that area is filled, so
		// line width, caps and dashes all come from the Stroke.
		this.fill(this.getStroke().createStrokedShape(s));
	}

	public void draw3DRect(int x, int y, int width, int height, boolean raised)
	{
		return;
	}

	public void drawArc(int x, int y, int width, int height, int sa, int aa)
	{
		this.draw(new Arc2D.Double(x, y, width, height, sa, aa, Arc2D.OPEN));
	}

	public void drawBytes(byte[] data, int offset, int length, int x, int y)
	{
		drawString(new String(data, offset, length), x, y);
	}

	public void drawChars(char[] data, int offset, int length, int x, int y)
	{
		drawString(new String(data, offset, length), x, y);
	}

	public void drawGlyphVector(GlyphVector g, float x, float y)
	{
		// Glyph outlines are relative to the glyph vector's origin, so the origin is moved to (x,
		// y) while they are filled and moved back after; for x = 10, y = 20 the net translation
		// after the call is zero.
		translate(x, y);

		for (int i = 0; i < g.getNumGlyphs(); ++i)
		{
			fill(g.getGlyphOutline(i));
		}
		translate(-x, -y);
	}

	public abstract void drawImage(BufferedImage img, BufferedImageOp op,
			int x, int y);

	public boolean drawImage(Image img, AffineTransform xform, ImageObserver obs)
	{
		// xform is concatenated, the image drawn at the new origin, and then the inverse is
		// concatenated to return the target to its earlier transform; the result is true without
		// waiting on the observer.
		transform(xform);
		drawImage(ImageUtils.toBufferedImage(img), null, 0, 0);
		try
		{
			transform(xform.createInverse());
		}
		catch (NoninvertibleTransformException e)
		{
			e.printStackTrace();
		}
		return true;
	}

	public boolean drawImage(Image img, int x, int y, Color bgcolor,
			ImageObserver observer)
	{
		// The background is filled with bgcolor first so the image lands on top of it; its size is
		// the image's width and height as reported to the observer.
		setColor(bgcolor);
		fill(new Rectangle2D.Double(x, y, img.getWidth(observer),
				img.getHeight(observer)));
		drawImage(ImageUtils.toBufferedImage(img), null, x, y);
		return true;
	}

	public boolean drawImage(Image img, int x, int y, ImageObserver observer)
	{
		drawImage(ImageUtils.toBufferedImage(img), null, x, y);
		return true;
	}

	public boolean drawImage(Image img, int x, int y, int width, int height,
			Color bgcolor, ImageObserver observer)
	{
		// Here the background covers the requested width and height, and the image is rescaled to
		// that size before conversion.
		setColor(bgcolor);
		fill(new Rectangle2D.Double(x, y, width, height));
		drawImage(ImageUtils.toBufferedImage(img.getScaledInstance(
				width, height, 0)), null, x, y);
		return true;
	}

	public boolean drawImage(Image img, int x, int y, int width, int height,
			ImageObserver observer)
	{
		drawImage(
				ImageUtils.toBufferedImage(img.getScaledInstance(width,
						height, 0)), null, x, y);
		return true;
	}

	public boolean drawImage(Image img, int x1, int y1, int x2, int y2,
			int sx1, int sy1, int sx2, int sy2, Color bgcolor,
			ImageObserver observer)
	{
		// TODO - implement me!
		return false;
	}

	public boolean drawImage(Image img, int x1, int y1, int x2, int y2,
			int sx1, int sy1, int sx2, int sy2, ImageObserver observer)
	{
		// TODO - implement me!
		return false;
	}

	public void drawLine(int x1, int y1, int x2, int y2)
	{
		this.draw(new Line2D.Double(x1, y1, x2, y2));
	}

	public void drawOval(int x, int y, int width, int height)
	{
		this.draw(new Ellipse2D.Double(x, y, width, height));
	}

	public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints)
	{
		// Index 0 is read after the loop, so at least one point is required. The first point is
		// appended again so the outline returns to its start, e.g. (0,0),(4,0),(4,3) become a
		// four-point polygon ending at (0,0).
		final Polygon p = new Polygon();

		for (int i = 0; i < nPoints; i++)
		{
			p.addPoint(xPoints[i], yPoints[i]);
		}
		p.addPoint(xPoints[0], yPoints[0]);
		this.draw(p);
	}

	public void drawPolygon(Polygon p)
	{
		this.draw(p);
	}

	public void drawPolyline(int[] xPoints, int[] yPoints, int nPoints)
	{
		final GeneralPath p = new GeneralPath();

		// The path starts at the first point and each later point adds a segment; nothing is
		// appended at the end, so unlike drawPolygon the line stays open.
		p.moveTo(xPoints[0], yPoints[0]);

		for (int i = 1; i < nPoints; i++)
		{
			p.lineTo(xPoints[i], yPoints[i]);
		}
		this.draw(p);
	}

	public void drawRect(int x, int y, int width, int height)
	{
		this.draw(new java.awt.Rectangle(x, y, width, height));
	}

	public void drawRenderableImage(RenderableImage img, AffineTransform xform)
	{
		// TODO - implement me!
	}

	public void drawRenderedImage(RenderedImage image, AffineTransform xForm)
	{
	}

	public void drawRoundRect(int x, int y, int width, int height,
			int arcWidth, int arcHeight)
	{
		// The corner arc sizes passed on are half of arcWidth and arcHeight, e.g. 20 and 10 become
		// 10 and 5, while fillRoundRect passes them unchanged.
		this.draw(new RoundRectangle2D.Double(x, y, width, height,
				arcWidth / 2f, arcHeight / 2f));
	}

	public void drawString(AttributedCharacterIterator iterator, float x,
			float y)
	{
		// Text is shaped with the current font and the context from getFontRenderContext, then
		// drawn as filled glyph outlines.
		this.drawGlyphVector(getFont().createGlyphVector(
				getFontRenderContext(), iterator), x, y);
	}

	public void drawString(AttributedCharacterIterator iterator, int x, int y)
	{
		this.drawString(iterator, (float) x, (float) y);
	}

	public void drawString(String s, float x, float y)
	{
		this.drawGlyphVector(getFont().createGlyphVector(
				getFontRenderContext(), s), x, y);
	}

	public void drawString(String s, int x, int y)
	{
		this.drawString(s, (float) x, (float) y);
	}

	public abstract void fill(Shape s);

	public void fill3DRect(int x, int y, int width, int height, boolean raised)
	{
		return;
	}

	public void fillArc(int x, int y, int width, int height, int sa, int aa)
	{
		// PIE closes the arc through its center so the filled region is a wedge; drawArc uses OPEN
		// so only the curve is stroked.
		this.fill(new Arc2D.Double(x, y, width, height, sa, aa, Arc2D.PIE));
	}

	public void fillOval(int x, int y, int width, int height)
	{
		this.fill(new Ellipse2D.Double(x, y, width, height));
	}

	public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints)
	{
		final Polygon p = new Polygon();

		for (int i = 0; i < nPoints; i++)
		{
			p.addPoint(xPoints[i], yPoints[i]);
		}
		p.addPoint(xPoints[0], yPoints[0]);
		this.fill(p);
	}

	public void fillPolygon(Polygon p)
	{
		this.fill(p);
	}

	public void fillRect(int x, int y, int width, int height)
	{
		this.fill(new java.awt.Rectangle(x, y, width, height));
	}

	public void fillRoundRect(int x, int y, int width, int height,
			int arcWidth, int arcHeight)
	{
		this.fill(new RoundRectangle2D.Double(x, y, width, height, arcWidth,
				arcHeight));
	}

	public Color getBackground()
	{
		// The background is kept as the target's stroke color, the same value setBackground
		// writes.
		return target.getStrokeColor();
	}

	public Shape getClip()
	{
		return target.getClip();
	}

	public Rectangle getClipBounds()
	{
		// Returns null when no clip is set.
		final Shape clip = getClip();
		return clip == null ? null : clip.getBounds();
	}

	public Rectangle getClipBounds(Rectangle r)
	{
		// With no clip, r comes back with its previous bounds untouched.
		if (getClip() != null)
		{
			r.setBounds(getClip().getBounds());
		}
		return r;
	}

	public Color getColor()
	{
		return target.getFillColor();
	}

	public Composite getComposite()
	{
		// TODO - implement me!
		return null;
	}

	public GraphicsConfiguration getDeviceConfiguration()
	{
		// TODO - implement me!
		return null;
	}

	public Font getFont()
	{
		return target.getFont();
	}

	public FontMetrics getFontMetrics()
	{
		// TODO - implement me!
		return null;
	}

	public FontMetrics getFontMetrics(Font font)
	{
		return Toolkit.getDefaultToolkit().getFontMetrics(font);
	}

	public FontRenderContext getFontRenderContext()
	{
		// Antialiasing counts as on whenever the text-antialias hint is present and not OFF, so
		// DEFAULT counts as on, while fractional metrics need the hint set to exactly ON; with
		// only antialias DEFAULT set the context is built as (transform, true, false).
		final boolean antialias = this.getRenderingHints().containsKey(
				RenderingHints.KEY_TEXT_ANTIALIASING)
				&& !this.getRenderingHints()
						.get(RenderingHints.KEY_TEXT_ANTIALIASING).equals(
								RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
		final boolean fractionalMetrics = this.getRenderingHints()
				.containsKey(RenderingHints.KEY_FRACTIONALMETRICS)
				&& this.getRenderingHints()
						.get(RenderingHints.KEY_FRACTIONALMETRICS).equals(
								RenderingHints.VALUE_FRACTIONALMETRICS_ON);
		return new FontRenderContext(this.getTransform(), antialias,
				fractionalMetrics);
	}

	public Paint getPaint()
	{
		// TODO - implement me!
		return null;
	}

	public Object getRenderingHint(RenderingHints.Key hintKey)
	{
		return this.getRenderingHints().get(hintKey);
	}

	public RenderingHints getRenderingHints()
	{
		return target.getRenderingHints();
	}

	public Stroke getStroke()
	{
		return target.getStroke();
	}

	public AffineTransform getTransform()
	{
		// A copy is returned, so a caller changing it does not alter the target's transform.
		return new AffineTransform(target.getTransform());
	}

	public boolean hit(Rectangle rect, Shape s, boolean onStroke)
	{
		// Hit testing is answered by the Graphics2D from ComponentUtil.getSharedGraphics(), which
		// receives only the arguments and not this object's clip or transform.
		return ComponentUtil.getSharedGraphics().hit(rect, s, onStroke);
	}

	public boolean hitClip(int x, int y, int width, int height)
	{
		return ComponentUtil.getSharedGraphics().hitClip(x, y, width, height);
	}

	public void rotate(double theta)
	{
		// Rotate, scale, shear and translate each build an AffineTransform and go through
		// transform(), so the target only ever sees concatenations from them.
		this.transform(AffineTransform.getRotateInstance(theta));
	}

	public void rotate(double theta, double x, double y)
	{
		this.transform(AffineTransform.getRotateInstance(theta, x, y));
	}

	public void scale(double sx, double sy)
	{
		this.transform(AffineTransform.getScaleInstance(sx, sy));
	}

	public void setBackground(Color color)
	{
		target.setStrokeColor(color);
	}

	public void setClip(int x, int y, int width, int height)
	{
		this.setClip(new java.awt.Rectangle(x, y, width, height));
	}

	public void setClip(Shape clip)
	{
		target.setClip(clip);
	}

	public void setColor(Color color)
	{
		target.setFillColor(color);
	}

	public void setComposite(Composite comp)
	{
		// TODO - implement me!
	}

	public void setFont(Font font)
	{
		target.setFont(font);
	}

	public void setPaint(Paint paint)
	{
		// TODO - implement me!
	}

	public void setPaintMode()
	{
	}

	public void setRenderingHint(RenderingHints.Key hintKey, Object hintValue)
	{
		// Writes into the target's live map returned by getRenderingHints, so the change is
		// visible to anything reading that map.
		this.getRenderingHints().put(hintKey, hintValue);
	}

	public void setRenderingHints(Map hints)
	{
		this.getRenderingHints().clear();
		this.getRenderingHints().putAll(hints);
	}

	public void setStroke(Stroke s)
	{
		target.setStroke(s);
	}

	public void setTransform(AffineTransform Tx)
	{
		// Replaces the target's transform outright, whereas transform() concatenates onto it.
		target.setTransform(Tx);
	}

	public void setXORMode(Color c1)
	{
	}

	public void shear(double shx, double shy)
	{
		this.transform(AffineTransform.getShearInstance(shx, shy));
	}

	public void transform(AffineTransform Tx)
	{
		target.concatenateTransform(Tx);
	}

	public void translate(double tx, double ty)
	{
		this.transform(AffineTransform.getTranslateInstance(tx, ty));
	}

	public void translate(int x, int y)
	{
		this.transform(AffineTransform.getTranslateInstance(x, y));
	}
}
