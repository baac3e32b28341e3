/*
 * Maps Graphics2D drawing calls onto a PdfGraphics target, passing clipping, rectangle drawing,
 * fills and glyph outlines to the target's own primitives. Outlines of shapes other than
 * single-area rectangles become filled stroke shapes. The textMode flag, set through
 * setSuppressed, decides whether fill goes through fillPolygons with code 116 or through
 * fillShape. The last color is cached, so setForeground is called only when a new non-null color
 * differs from it.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.GlyphVector;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;

public final class ContentPageWriter extends CanvasGraphics {
    private final PdfGraphics target;
    private Color color;
    private boolean textMode;

    public ContentPageWriter(PdfGraphics pdfGraphics) {
        super(pdfGraphics);
        this.target = pdfGraphics;
    }

    @Override
    public final void clearRect(int x, int y, int width, int height) {
        // Clearing is done by filling the rectangle on the target, not by erasing it.
        this.target.fillRectangle(new Rectangle(x, y, width, height));
    }

    /**
     * The new clip is kept untransformed, as fillShape transforms it, and intersected with any
     * existing clip, so clips only ever get smaller.
     */
    @Override
    public final void clip(Shape shape) {
        Shape shape2;
        if ((shape2 = this.target.getClip()) == null) {
            this.target.setClipShape(new Area(shape));
        } else {
            Area area;
            (area = new Area(shape2)).intersect(new Area(shape));
            this.target.setClipShape(area);
        }
    }

    @Override
    public final void clipRect(int x, int y, int width, int height) {
        this.target.clipToRect(new Rectangle2D.Double(x, y, width, height));
    }

    @Override
    public final void draw(Shape shape) {
        // Only plain and rounded rectangles whose area is a single piece are drawn natively;
        // anything else, such as an ellipse, is stroked with the current stroke and the outline is
        // filled.
        if (!(shape instanceof Rectangle) && !(shape instanceof RoundRectangle2D) && !(shape instanceof Rectangle2D) || !new Area(shape).isSingular()) {
            this.fill(this.getStroke().createStrokedShape(shape));
            return;
        }
        // setSize changes the target's state, so the state is saved here and restored after
        // drawing; the current stroke must be a BasicStroke on this path.
        GridSettings gridSettings = this.target.getGraphicsState();
        float lineWidth = ((BasicStroke)this.getStroke()).getLineWidth();
        this.target.setSize(lineWidth, lineWidth);
        if (shape instanceof Rectangle) {
            this.target.drawRectangleFloat((Rectangle)shape);
        } else if (shape instanceof RoundRectangle2D) {
            shape = (RoundRectangle2D)shape;
            // Arc sizes are scaled down by 1.5 for drawMarker, so an arc width of 15 becomes 10.
            this.target.drawMarker(((RoundRectangle2D)shape).getBounds2D(), ((RoundRectangle2D)shape).getArcWidth() / 1.5, ((RoundRectangle2D)shape).getArcHeight() / 1.5);
        } else if (shape instanceof Rectangle2D) {
            this.target.drawRectangleFloat((Rectangle2D)shape);
        }
        this.target.setGraphicsState(gridSettings);
    }

    @Override
    public final void drawGlyphVector(GlyphVector glyphVector, float x, float y) {
        // Glyph outlines are relative to the glyph vector's origin, so the transform is shifted to
        // (x, y) for the fills and shifted back afterwards.
        this.translate(x, y);
        int n = 0;
        while (n < glyphVector.getNumGlyphs()) {
            this.target.fillPolygons(116, glyphVector.getGlyphOutline(n));
            ++n;
        }
        this.translate(-x, -y);
    }

    @Override
    public final void drawImage(BufferedImage bufferedImage, BufferedImageOp bufferedImageOp, int x, int y) {
    }

    @Override
    public final void fill(Shape shape) {
        if (this.textMode) {
            this.target.fillPolygons(116, shape);
        } else {
            this.target.fillShape(shape);
        }
    }

    @Override
    public final Shape getClip() {
        return this.target.getClip();
    }

    @Override
    public final void setClip(int x, int y, int width, int height) {
        this.target.setClipShape(new Rectangle(x, y, width, height));
    }

    @Override
    public final void setClip(Shape shape) {
        this.target.setClipShape(shape);
    }

    @Override
    public final void setBackground(Color color) {
        this.target.setBackground(color);
    }

    @Override
    public final void setColor(Color color) {
        if (color != null && !color.equals(this.color)) {
            this.color = color;
            this.target.setForeground(color);
        }
    }

    public final void setSuppressed(boolean textMode) {
        this.textMode = textMode;
    }
}
