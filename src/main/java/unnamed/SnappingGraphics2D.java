/*
 * Wraps another Graphics2D and forwards every drawing call, state setter and getter to it, so
 * color, paint, transform, clip, font and rendering hints all live in the delegate. draw(Shape) is
 * the one exception: while normalizeStrokes is true, it switches the delegate's stroke-control
 * hint to normalized for that single call and then puts the earlier value back. create carries the
 * flag into the copy, so derived graphics snap the same way. All the int-based shortcuts such as
 * drawLine and drawOval reach the delegate unchanged and never get the temporary hint.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;

/**
 * Graphics that paints through another one and, while stroke normalization is on, snaps stroked
 * outlines to the pixel grid so thin lines stay crisp. Everything else goes straight to the
 * delegate.
 */
public final class SnappingGraphics2D extends Graphics2D
{
	/**
	 * The wrapper's only drawing state; anything set through the wrapper is set on this object.
	 */
	private final Graphics2D delegate;
	/**
	 * Starts true, so snapping is on until a caller turns it off.
	 */
	private boolean normalizeStrokes = true;

	/**
	 * The delegate is stored by reference, so changes to it made elsewhere show through the
	 * wrapper, and the other way round.
	 */
	public SnappingGraphics2D(Graphics2D delegate)
	{
		this.delegate = delegate;
	}

	/**
	 * Returns the very object the wrapper paints on, so calls made on it skip the snapping in
	 * draw(Shape).
	 */
	public final Graphics2D getDelegate()
	{
		return delegate;
	}

	/**
	 * Reports only this wrapper's flag; a copy from create keeps its own flag from then on.
	 */
	public final boolean isNormalizeStrokes()
	{
		return normalizeStrokes;
	}

	/**
	 * Takes effect on the next draw(Shape) call; hints already set on the delegate are not
	 * touched.
	 */
	public final void setNormalizeStrokes(boolean normalizeStrokes)
	{
		this.normalizeStrokes = normalizeStrokes;
	}

	/**
	 * The outline is drawn with normalized stroke control while snapping is on; the delegate's
	 * own hint is put back afterwards.
	 */
	@Override
	public void draw(Shape s)
	{
		// With snapping off, the outline is drawn under whatever stroke-control hint the delegate
		// already has.
		if (!normalizeStrokes)
		{
			delegate.draw(s);
			return;
		}
		// The old hint is read first so it can be put back after the draw.
		Object old = delegate.getRenderingHint(RenderingHints.KEY_STROKE_CONTROL);
		// For this draw only, outlines are moved toward pixel centres rather than drawn at their
		// exact subpixel positions.
		delegate.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_NORMALIZE);
		delegate.draw(s);
		// When a previous value was read, it goes back, so later fills and int-based draws keep
		// the caller's own stroke-control setting.
		if (old != null)
			delegate.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, old);
	}

	/**
	 * The delegate's copy has its own state, and the new wrapper takes the current flag, so
	 * snapping can be changed on the copy without affecting this one.
	 */
	@Override
	public Graphics create()
	{
		SnappingGraphics2D copy = new SnappingGraphics2D((Graphics2D) delegate.create());
		copy.normalizeStrokes = normalizeStrokes;
		return copy;
	}

	@Override
	public boolean drawImage(java.awt.Image a0, java.awt.geom.AffineTransform a1, java.awt.image.ImageObserver a2)
	{
		return delegate.drawImage(a0, a1, a2);
	}

	@Override
	public void drawImage(java.awt.image.BufferedImage a0, java.awt.image.BufferedImageOp a1, int a2, int a3)
	{
		delegate.drawImage(a0, a1, a2, a3);
	}

	@Override
	public void drawRenderedImage(java.awt.image.RenderedImage a0, java.awt.geom.AffineTransform a1)
	{
		delegate.drawRenderedImage(a0, a1);
	}

	@Override
	public void drawRenderableImage(java.awt.image.renderable.RenderableImage a0, java.awt.geom.AffineTransform a1)
	{
		delegate.drawRenderableImage(a0, a1);
	}

	@Override
	public void drawString(java.lang.String a0, int a1, int a2)
	{
		delegate.drawString(a0, a1, a2);
	}

	@Override
	public void drawString(java.lang.String a0, float a1, float a2)
	{
		delegate.drawString(a0, a1, a2);
	}

	@Override
	public void drawString(java.text.AttributedCharacterIterator a0, int a1, int a2)
	{
		delegate.drawString(a0, a1, a2);
	}

	@Override
	public void drawString(java.text.AttributedCharacterIterator a0, float a1, float a2)
	{
		delegate.drawString(a0, a1, a2);
	}

	@Override
	public void drawGlyphVector(java.awt.font.GlyphVector a0, float a1, float a2)
	{
		delegate.drawGlyphVector(a0, a1, a2);
	}

	/**
	 * Fills go straight through; only stroked outlines from draw(Shape) get the normalized hint.
	 */
	@Override
	public void fill(java.awt.Shape a0)
	{
		delegate.fill(a0);
	}

	@Override
	public boolean hit(java.awt.Rectangle a0, java.awt.Shape a1, boolean a2)
	{
		return delegate.hit(a0, a1, a2);
	}

	@Override
	public java.awt.GraphicsConfiguration getDeviceConfiguration()
	{
		return delegate.getDeviceConfiguration();
	}

	@Override
	public void setComposite(java.awt.Composite a0)
	{
		delegate.setComposite(a0);
	}

	@Override
	public void setPaint(java.awt.Paint a0)
	{
		delegate.setPaint(a0);
	}

	@Override
	public void setStroke(java.awt.Stroke a0)
	{
		delegate.setStroke(a0);
	}

	/**
	 * Sets the hint on the delegate; a stroke-control hint set this way is replaced for the length
	 * of each draw(Shape) call while snapping is on.
	 */
	@Override
	public void setRenderingHint(java.awt.RenderingHints.Key a0, java.lang.Object a1)
	{
		delegate.setRenderingHint(a0, a1);
	}

	@Override
	public java.lang.Object getRenderingHint(java.awt.RenderingHints.Key a0)
	{
		return delegate.getRenderingHint(a0);
	}

	@Override
	public void setRenderingHints(java.util.Map<?, ?> a0)
	{
		delegate.setRenderingHints(a0);
	}

	@Override
	public void addRenderingHints(java.util.Map<?, ?> a0)
	{
		delegate.addRenderingHints(a0);
	}

	/**
	 * Returns the delegate's hints; the temporary stroke-control value is never visible here,
	 * because draw(Shape) changes it and restores it within one call.
	 */
	@Override
	public java.awt.RenderingHints getRenderingHints()
	{
		return delegate.getRenderingHints();
	}

	/**
	 * Transforms apply to the delegate, so snapped outlines are aligned in device space after this
	 * translation.
	 */
	@Override
	public void translate(int a0, int a1)
	{
		delegate.translate(a0, a1);
	}

	@Override
	public void translate(double a0, double a1)
	{
		delegate.translate(a0, a1);
	}

	@Override
	public void rotate(double a0)
	{
		delegate.rotate(a0);
	}

	@Override
	public void rotate(double a0, double a1, double a2)
	{
		delegate.rotate(a0, a1, a2);
	}

	@Override
	public void scale(double a0, double a1)
	{
		delegate.scale(a0, a1);
	}

	@Override
	public void shear(double a0, double a1)
	{
		delegate.shear(a0, a1);
	}

	@Override
	public void transform(java.awt.geom.AffineTransform a0)
	{
		delegate.transform(a0);
	}

	@Override
	public void setTransform(java.awt.geom.AffineTransform a0)
	{
		delegate.setTransform(a0);
	}

	@Override
	public java.awt.geom.AffineTransform getTransform()
	{
		return delegate.getTransform();
	}

	@Override
	public java.awt.Paint getPaint()
	{
		return delegate.getPaint();
	}

	@Override
	public java.awt.Composite getComposite()
	{
		return delegate.getComposite();
	}

	@Override
	public void setBackground(java.awt.Color a0)
	{
		delegate.setBackground(a0);
	}

	@Override
	public java.awt.Color getBackground()
	{
		return delegate.getBackground();
	}

	@Override
	public java.awt.Stroke getStroke()
	{
		return delegate.getStroke();
	}

	/**
	 * The clip is held by the delegate alone; the wrapper keeps no clip of its own.
	 */
	@Override
	public void clip(java.awt.Shape a0)
	{
		delegate.clip(a0);
	}

	@Override
	public java.awt.font.FontRenderContext getFontRenderContext()
	{
		return delegate.getFontRenderContext();
	}

	@Override
	public java.awt.Color getColor()
	{
		return delegate.getColor();
	}

	@Override
	public void setColor(java.awt.Color a0)
	{
		delegate.setColor(a0);
	}

	@Override
	public void setPaintMode()
	{
		delegate.setPaintMode();
	}

	@Override
	public void setXORMode(java.awt.Color a0)
	{
		delegate.setXORMode(a0);
	}

	@Override
	public java.awt.Font getFont()
	{
		return delegate.getFont();
	}

	@Override
	public void setFont(java.awt.Font a0)
	{
		delegate.setFont(a0);
	}

	@Override
	public java.awt.FontMetrics getFontMetrics(java.awt.Font a0)
	{
		return delegate.getFontMetrics(a0);
	}

	@Override
	public java.awt.Rectangle getClipBounds()
	{
		return delegate.getClipBounds();
	}

	@Override
	public void clipRect(int a0, int a1, int a2, int a3)
	{
		delegate.clipRect(a0, a1, a2, a3);
	}

	@Override
	public void setClip(int a0, int a1, int a2, int a3)
	{
		delegate.setClip(a0, a1, a2, a3);
	}

	@Override
	public java.awt.Shape getClip()
	{
		return delegate.getClip();
	}

	@Override
	public void setClip(java.awt.Shape a0)
	{
		delegate.setClip(a0);
	}

	@Override
	public void copyArea(int a0, int a1, int a2, int a3, int a4, int a5)
	{
		delegate.copyArea(a0, a1, a2, a3, a4, a5);
	}

	/**
	 * Passed straight to the delegate without changing the hint, so a line drawn here can render
	 * differently from the same line drawn through draw(Shape).
	 */
	@Override
	public void drawLine(int a0, int a1, int a2, int a3)
	{
		delegate.drawLine(a0, a1, a2, a3);
	}

	@Override
	public void fillRect(int a0, int a1, int a2, int a3)
	{
		delegate.fillRect(a0, a1, a2, a3);
	}

	@Override
	public void clearRect(int a0, int a1, int a2, int a3)
	{
		delegate.clearRect(a0, a1, a2, a3);
	}

	@Override
	public void drawRoundRect(int a0, int a1, int a2, int a3, int a4, int a5)
	{
		delegate.drawRoundRect(a0, a1, a2, a3, a4, a5);
	}

	@Override
	public void fillRoundRect(int a0, int a1, int a2, int a3, int a4, int a5)
	{
		delegate.fillRoundRect(a0, a1, a2, a3, a4, a5);
	}

	/**
	 * Oval, arc, polygon and polyline outlines go through unchanged as well.
	 */
	@Override
	public void drawOval(int a0, int a1, int a2, int a3)
	{
		delegate.drawOval(a0, a1, a2, a3);
	}

	@Override
	public void fillOval(int a0, int a1, int a2, int a3)
	{
		delegate.fillOval(a0, a1, a2, a3);
	}

	@Override
	public void drawArc(int a0, int a1, int a2, int a3, int a4, int a5)
	{
		delegate.drawArc(a0, a1, a2, a3, a4, a5);
	}

	@Override
	public void fillArc(int a0, int a1, int a2, int a3, int a4, int a5)
	{
		delegate.fillArc(a0, a1, a2, a3, a4, a5);
	}

	@Override
	public void drawPolyline(int[] a0, int[] a1, int a2)
	{
		delegate.drawPolyline(a0, a1, a2);
	}

	@Override
	public void drawPolygon(int[] a0, int[] a1, int a2)
	{
		delegate.drawPolygon(a0, a1, a2);
	}

	@Override
	public void fillPolygon(int[] a0, int[] a1, int a2)
	{
		delegate.fillPolygon(a0, a1, a2);
	}

	/**
	 * Image calls return the delegate's result, which tells the caller whether the image was drawn
	 * completely.
	 */
	@Override
	public boolean drawImage(java.awt.Image a0, int a1, int a2, java.awt.image.ImageObserver a3)
	{
		return delegate.drawImage(a0, a1, a2, a3);
	}

	@Override
	public boolean drawImage(java.awt.Image a0, int a1, int a2, int a3, int a4, java.awt.image.ImageObserver a5)
	{
		return delegate.drawImage(a0, a1, a2, a3, a4, a5);
	}

	@Override
	public boolean drawImage(java.awt.Image a0, int a1, int a2, java.awt.Color a3, java.awt.image.ImageObserver a4)
	{
		return delegate.drawImage(a0, a1, a2, a3, a4);
	}

	@Override
	public boolean drawImage(java.awt.Image a0, int a1, int a2, int a3, int a4, java.awt.Color a5, java.awt.image.ImageObserver a6)
	{
		return delegate.drawImage(a0, a1, a2, a3, a4, a5, a6);
	}

	@Override
	public boolean drawImage(java.awt.Image a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, java.awt.image.ImageObserver a9)
	{
		return delegate.drawImage(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
	}

	@Override
	public boolean drawImage(java.awt.Image a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, java.awt.Color a9, java.awt.image.ImageObserver a10)
	{
		return delegate.drawImage(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10);
	}

	/**
	 * Disposes the delegate; after this, neither the wrapper nor the delegate should be drawn on.
	 */
	@Override
	public void dispose()
	{
		delegate.dispose();
	}
}
