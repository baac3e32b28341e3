/*
 * Every drawing call is reduced to fill: outlines are turned into filled shapes by the current
 * stroke, text into glyph outlines, and images into their rectangles. fill maps each shape through
 * the current transform into a scratch rectangle and unions it into the bounds of the recorder,
 * which is this object or the one create() was called on. Color, paint, clip and composite calls
 * change nothing. reset() clears the recorded bounds and most state so the object can measure
 * another drawing.
 */
package unnamed;

import java.awt.BasicStroke;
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

/**
 * A Graphics2D that paints nothing and only records the device-space bounds of everything filled
 * or drawn, read back with getBounds().
 */
public final class RecordingGraphics extends Graphics2D {

    /**
     * Null until the first shape is recorded, then the union of all recorded device-space
     * rectangles; only the recorder's own field grows.
     */
    private Rectangle2D bounds;

    /**
     * Scratch rectangle reused by every fill, so its value must be copied before being kept.
     */
    private final Rectangle2D rect = new Rectangle2D.Float();

    private Shape shape;

    /**
     * Default font used for text until setFont replaces it, and restored by reset.
     */
    private Font font = new Font("Dialog", Font.PLAIN, 12);

    /**
     * Starts empty; the same map is returned by getRenderingHints, so changes through it take
     * effect directly.
     */
    private final RenderingHints hints = new RenderingHints(null);

    /**
     * User-to-device transform applied to each shape when it is recorded.
     */
    private AffineTransform transform = new AffineTransform();

    /**
     * Outlines drawn shapes, so recorded bounds include line width.
     */
    private Stroke stroke = new BasicStroke(1.F);

    /** The recorder whose bounds this one's drawing grows: itself, or the one it was created from. */
    private RecordingGraphics recorder = this;

    @Override
    public final void draw(final Shape s) {
        // With an identity transform, a line from (0,0) to (10,0) becomes an outline spanning x
        // from -0.5 to 10.5 and y from -0.5 to 0.5, because the default BasicStroke has width 1
        // and square caps.
        fill(getStroke().createStrokedShape(s));
    }

    @Override
    public final void draw3DRect(final int x, final int y, final int width, final int height, final boolean raised) {

    }

    @Override
    public final void drawArc(final int x, final int y, final int width, final int height, final int arcStart, final int arcAngle) {
        // An open arc, so only the curve is outlined, not the chord or radii.
        draw(new Arc2D.Double(x, y, width, height, arcStart, arcAngle, Arc2D.OPEN));
    }

    @Override
    public final void drawBytes(final byte[] data, final int offset, final int length, final int x, final int y) {
        // The bytes are decoded with the platform default charset and then measured as text.
        drawString(new String(data, offset, length), x, y);
    }

    @Override
    public final void drawChars(final char[] data, final int offset, final int length, final int x, final int y) {
        drawString(new String(data, offset, length), x, y);
    }

    @Override
    public final void drawGlyphVector(final GlyphVector vector, final float x, final float y) {

        // Shifting the transform puts glyph outlines, which are built around the origin, at (x,
        // y); the reverse shift afterwards restores the transform for later calls.
        translate(x, y);
        for(int i = 0; i < vector.getNumGlyphs(); i++) {
            try {
                fill(vector.getGlyphOutline(i));
            } catch (final DrawingException ignore) {
                // glyphs whose bounds cannot be computed are skipped
            }
        }
        translate(-x, -y);
    }

    @Override
    public final boolean drawImage(final Image img, final AffineTransform xform, final ImageObserver obs) {
        // The image is recorded at the origin of the concatenated transform, then the inverse is
        // concatenated to return to the earlier transform.
        transform(xform);
        drawImage(ImageUtils.toBufferedImage(img), null, 0, 0);
        try {
            transform(xform.createInverse());
        } catch (final NoninvertibleTransformException e) {
            e.printStackTrace();
        }

        return true;
    }

    @Override
    public final boolean drawImage(final Image img, final int x, final int y, final Color bgcolor, final ImageObserver observer) {
        // Records the area the background color would cover, using the image's reported size,
        // before recording the image itself.
        fill(new Rectangle2D.Double(x, y, img.getWidth(observer), img.getHeight(observer)));
        drawImage(ImageUtils.toBufferedImage(img), null, x, y);
        return true;
    }

    @Override
    public final boolean drawImage(final Image img, final int x, final int y, final ImageObserver observer) {
        drawImage(ImageUtils.toBufferedImage(img), null, x, y);
        return true;
    }

    @Override
    public final boolean drawImage(final Image img, final int x, final int y, final int width, final int height, final Color bgcolor, final ImageObserver observer) {
        fill(new Rectangle2D.Double(x, y, width, height));
        // The image is scaled to the requested size, so the recorded rectangle is width by height
        // at (x, y).
        drawImage(ImageUtils.toBufferedImage(img.getScaledInstance(width, height, 0)), null, x, y);
        return true;
    }

    @Override
    public final boolean drawImage(final Image img, final int x, final int y, final int width, final int height, final ImageObserver observer) {
        drawImage(ImageUtils.toBufferedImage(img.getScaledInstance(width, height, 0)), null, x, y);
        return true;
    }

    @Override
    public final boolean drawImage(final Image img, final int dx1, final int dy1, final int dx2, final int dy2, final int sx1, final int sy1, final int sx2,
                                   final int sy2, final Color bgcolor, final ImageObserver observer) {
        // Copies of a sub-rectangle record nothing and report false.
        return false;
    }

    @Override
    public final boolean drawImage(final Image img, final int dx1, final int dy1, final int dx2, final int dy2, final int sx1, final int sy1, final int sx2,
                                   final int sy2, final ImageObserver observer) {
        return false;
    }

    @Override
    public final void drawLine(final int x1, final int y1, final int x2, final int y2) {
        draw(new Line2D.Double(x1, y1, x2, y2));
    }

    @Override
    public final void drawOval(final int x, final int y, final int width, final int height) {
        draw(new Ellipse2D.Double(x, y, width, height));
    }

    @Override
    public final void drawPolygon(final int[] xpoints, final int[] ypoints, final int npoints) {
        // The first vertex is appended again to close the outline; each array needs at least one
        // element even when npoints is 0.
        final Polygon poly = new Polygon();
        for(int i = 0; i < npoints; i++) {
            poly.addPoint(xpoints[i], ypoints[i]);
        }
        poly.addPoint(xpoints[0], ypoints[0]);
        draw(poly);

    }

    @Override
    public final void drawPolygon(final Polygon p) {
        draw(p);
    }

    @Override
    public final void drawPolyline(final int[] xpoints, final int[] ypoints, final int npoints) {

        // The path is left open, so unlike drawPolygon no closing edge is added.
        final GeneralPath poly = new GeneralPath();

        // Reads the first point unconditionally, so each array needs at least one element.
        poly.moveTo(xpoints[0], ypoints[0]);

        for(int i = 1; i < npoints; i++) {
            poly.lineTo(xpoints[i], ypoints[i]);
        }

        draw(poly);
    }

    @Override
    public final void drawRect(final int x, final int y, final int width, final int height) {
        draw(new Rectangle(x, y, width, height));
    }

    @Override
    public final void drawRenderableImage(final RenderableImage img, final AffineTransform xform) {

    }

    @Override
    public final void drawRenderedImage(final RenderedImage img, final AffineTransform xform) {

    }

    @Override
    public final void drawRoundRect(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) {
        // The arc sizes are passed at half their given values.
        draw(new RoundRectangle2D.Double(x, y, width, height, arcWidth / 2.F, arcHeight / 2.F));

    }

    @Override
    public final void drawString(final AttributedCharacterIterator iterator, final float x, final float y) {
        // The glyph vector is built with the current font and a render context taken from the
        // current hints and transform.
        drawGlyphVector(getFont().createGlyphVector(getFontRenderContext(), iterator), x, y);
    }

    @Override
    public final void drawString(final AttributedCharacterIterator iterator, final int x, final int y) {
        // Integer coordinates are widened to float and handled the same way.
        drawString(iterator, (float)x, (float)y);
    }

    @Override
    public final void drawString(final String str, final float x, final float y) {
        drawGlyphVector(getFont().createGlyphVector(getFontRenderContext(), str), x, y);
    }

    @Override
    public final void drawString(final String str, final int x, final int y) {
        drawString(str, (float)x, (float)y);
    }

    @Override
    public final void fill(final Shape s) {
        // a shape with no outline at all, such as the glyph of a space, has no bounds to record
        if (s.getPathIterator(null).isDone())
            return;
        try {
            // Maps the shape through the current transform and writes its device-space bounds into
            // the scratch rectangle.
            CursorManager.computeBounds(s, transform, rect);

            // The first recorded shape is copied out of the scratch rectangle, because that
            // rectangle is overwritten by the next fill.
            if(recorder.bounds==null) {
                recorder.bounds = rect.getBounds2D();
            }
            else {
                // Later shapes widen the union; for example, bounds (0,0,10,10) plus a rectangle
                // (20,5,5,5) give (0,0,25,10).
                recorder.bounds.add(rect);
            }
        } catch (final DrawingException ignore) {
            // shapes whose bounds cannot be computed are not recorded
        }
    }

    @Override
    public final void fill3DRect(final int x, final int y, final int width, final int height, final boolean raised) {

    }

    @Override
    public final void fillArc(final int x, final int y, final int width, final int height, final int arcStart, final int arcAngle) {
        fill(new Arc2D.Double(x, y, width, height, arcStart, arcAngle, Arc2D.PIE));
    }

    @Override
    public final void fillOval(final int x, final int y, final int width, final int height) {
        fill(new Ellipse2D.Double(x, y, width, height));
    }

    @Override
    public final void fillPolygon(final int[] xPoints, final int[] yPoints, final int nPoints) {
        final Polygon poly = new Polygon();
        for(int i = 0; i < nPoints; i++) {
            poly.addPoint(xPoints[i], yPoints[i]);
        }
        poly.addPoint(xPoints[0], yPoints[0]);
        fill(poly);
    }

    @Override
    public final void fillPolygon(final Polygon p) {
        fill(p);
    }

    @Override
    public final void fillRect(final int x, final int y, final int width, final int height) {
        fill(new Rectangle(x, y, width, height));
    }

    @Override
    public final void fillRoundRect(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) {
        fill(new RoundRectangle2D.Double(x, y, width, height, arcWidth, arcHeight));
    }

    @Override
    public final Rectangle getClipBounds() {
        // Always a new empty rectangle at the origin.
        return new Rectangle();
    }

    @Override
    public final Rectangle getClipBounds(final Rectangle r) {
        // getClip returns null in this class, so r is returned as it was passed.
        if(getClip() != null) {
            r.setBounds(getClip().getBounds());
        }

        return r;
    }

    @Override
    public final Object getRenderingHint(final RenderingHints.Key hintKey) {
        return getRenderingHints().get(hintKey);
    }

    @Override
    public final boolean hit(final Rectangle rect, final Shape s, final boolean onStroke) {
        // Hit testing is answered by the shared graphics object from ComponentUtil, not by this
        // recorder's state.
        return ComponentUtil.getSharedGraphics().hit(rect, s, onStroke);
    }

    @Override
    public final boolean hitClip(final int x, final int y, final int width, final int height) {
        return ComponentUtil.getSharedGraphics().hitClip(x, y, width, height);
    }

    @Override
    public final void rotate(final double theta) {
        // Rotation, scale, shear and translation all concatenate onto the current transform, so
        // later shapes go through them in call order.
        transform(AffineTransform.getRotateInstance(theta));
    }

    @Override
    public final void rotate(final double theta, final double x, final double y) {
        transform(AffineTransform.getRotateInstance(theta, x, y));
    }

    @Override
    public final void scale(final double sx, final double sy) {
        transform(AffineTransform.getScaleInstance(sx, sy));
    }

    @Override
    public final void setClip(final int x, final int y, final int width, final int height) {
        setClip(new Rectangle(x, y, width, height));
    }

    @Override
    public final void setRenderingHint(final RenderingHints.Key hintKey, final Object hintValue) {
        // Hints set here feed getFontRenderContext and so change the glyph outlines measured for
        // text.
        getRenderingHints().put(hintKey, hintValue);
    }

    @Override
    public final void setRenderingHints(final Map<?,?> hints) {
        // Replaces every stored hint with the given map.
        getRenderingHints().clear();
        getRenderingHints().putAll(hints);
    }

    @Override
    public final void shear(final double shx, final double shy) {
        transform(AffineTransform.getShearInstance(shx, shy));
    }

    @Override
    public final void translate(final double tx, final double ty) {
        transform(AffineTransform.getTranslateInstance(tx, ty));
    }

    @Override
    public final void translate(final int x, final int y) {
        transform(AffineTransform.getTranslateInstance(x, y));
    }

    @Override
    public final void addRenderingHints(final Map<?,?> hints) {

    }

    @Override
    public final void clip(final Shape s) {

    }

    @Override
    public final void drawImage(final BufferedImage img, final BufferedImageOp op, final int x, final int y) {
        // Records the image's rectangle at (x, y); the filter op is not applied.
        fill(new Rectangle2D.Float(x, y, img.getWidth(), img.getHeight()));
    }

    @Override
    public final Color getBackground() {
        return null;
    }

    @Override
    public final Composite getComposite() {
        return null;
    }

    @Override
    public final GraphicsConfiguration getDeviceConfiguration() {
        return null;
    }

    @Override
    public final FontRenderContext getFontRenderContext() {

        // Counts as anti-aliased whenever the hint is present and not OFF, so
        // VALUE_TEXT_ANTIALIAS_DEFAULT counts as on; with no hint at all it is off.
        final boolean isAntiAliased = getRenderingHints().containsKey(RenderingHints.KEY_TEXT_ANTIALIASING) && !getRenderingHints().get(RenderingHints.KEY_TEXT_ANTIALIASING).equals(RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);

        // Fractional metrics are used only when the hint is explicitly ON.
        final boolean usesFractionalMetrics = getRenderingHints().containsKey(RenderingHints.KEY_FRACTIONALMETRICS) && getRenderingHints().get(RenderingHints.KEY_FRACTIONALMETRICS).equals(RenderingHints.VALUE_FRACTIONALMETRICS_ON);

        // getTransform passes a copy, so the context cannot change this recorder's transform.
        return new FontRenderContext(getTransform(), isAntiAliased, usesFractionalMetrics);
    }

    @Override
    public final Paint getPaint() {
        return null;
    }

    @Override
    public final RenderingHints getRenderingHints() {
        return hints;
    }

    @Override
    public final Stroke getStroke() {
        return stroke;
    }

    @Override
    public final AffineTransform getTransform() {
        // Returns a copy, so callers changing it do not affect later recording.
        return new AffineTransform(transform);
    }

    @Override
    public final void setBackground(final Color color) {

    }

    @Override
    public final void setComposite(final Composite comp) {

    }

    @Override
    public final void setPaint(final Paint paint) {

    }

    @Override
    public final void setStroke(final Stroke s) {
        stroke = s;
    }

    @Override
    public final void setTransform(final AffineTransform Tx) {
        // The value is copied, so later transform() calls leave the caller's object as it was.
        if(transform == null) {
            transform = new AffineTransform();
        }
        transform.setTransform(Tx);
    }

    @Override
    public final void transform(final AffineTransform Tx) {
        // Creates an identity transform first if the field is null, so the concatenation has
        // something to act on.
        if(transform == null) {
            transform = new AffineTransform();
        }
        transform.concatenate(Tx);
    }

    @Override
    public final void clearRect(final int x, final int y, final int width, final int height) {

    }

    @Override
    public final void clipRect(final int x, final int y, final int width, final int height) {

    }

    @Override
    public final void copyArea(final int x, final int y, final int width, final int height, final int dx, final int dy) {

    }

    @Override
    public final Graphics create() {
        // The copy starts with this one's font, stroke, hints and transform, and what it records
        // grows this one's bounds.
        final RecordingGraphics copy = new RecordingGraphics();
        // A copy's own bounds field stays null because its fills go to the shared recorder; read
        // the result from the original.
        copy.recorder = recorder;
        copy.font = font;
        copy.stroke = stroke;
        copy.hints.putAll(hints);
        // The transform is copied so the copy's translations and rotations do not change this
        // one's.
        copy.transform = new AffineTransform(transform);
        return copy;
    }

    @Override
    public final void dispose() {

    }

    @Override
    public final Shape getClip() {
        return null;
    }

    @Override
    public final Color getColor() {
        return null;
    }

    @Override
    public final Font getFont() {
        return font;
    }

    @Override
    public final FontMetrics getFontMetrics() {
        // No metrics are available without a font argument; the one-argument form below asks the
        // default toolkit.
        return null;
    }

    @Override
    public final FontMetrics getFontMetrics(final Font f) {
        return Toolkit.getDefaultToolkit().getFontMetrics(f);
    }

    @Override
    public final void setClip(final Shape clip) {

    }

    @Override
    public final void setColor(final Color c) {

    }

    @Override
    public final void setFont(final Font newFont) {
        font = newFont;
    }

    @Override
    public final void setPaintMode() {

    }

    @Override
    public final void setXORMode(final Color c1) {

    }

    /**
     * Null if nothing has been recorded; the returned rectangle is the live field, so later fills
     * keep changing it.
     */
    public final Rectangle2D getBounds() {
        return bounds;
    }

    public final void reset() {
        // Clears the recorded bounds, font, hints and transform; the stroke keeps its last value.
        bounds = null;
        shape = null;
        font = new Font("Dialog", Font.PLAIN, 12);
        hints.clear();
        transform = new AffineTransform();
    }

}
