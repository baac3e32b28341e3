/*
 * Oval drawing object; drawBody draws nothing, so all of its drawing happens in drawHighlight.
 * There it adds an optional shadow, then fills the ellipse in borderColor when locked is set,
 * solid or blurred by gradient. It then strokes the outline in fillColor when snap is set.
 * drawLabels adds a small gradient box at the centre when the shape is editable, and duplicate
 * registers the copy as a child.
 */
package unnamed;

import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;

public final class OvalShape extends DrawableShape {
    public OvalShape(final Point2f start, final Point2f end) {
        super(start, end, ObjectType.OVAL);
    }

    @Override
    public final void drawBody(final Graphics2D g) {
    }

    @Override
    public final void drawHighlight(final Graphics2D g) {
        final Ellipse2D.Float ellipse = new Ellipse2D.Float(this.geometry.x, this.geometry.y, this.geometry.width, this.geometry.height);
        if (this.shadow.value) {
            RenderUtils.drawShadow(g, ellipse, super.radius.value, super.size.value, super.alpha.value, this.highlightColor.color);
        }
        if (super.borderColor.color != null && super.locked.value) {
            g.setColor(super.borderColor.color);
            if (super.gradient.value) {
                RenderUtils.drawBlurredShadow(g, ellipse, super.borderColor.color);
            }
            else {
                g.fill(ellipse);
            }
        }
        if (super.fillColor.color != null && super.snap.value) {
            // For a ContentPageWriter target, output is suppressed only while the outline is
            // stroked. The fill is then drawn again once suppression is lifted.
            if (g instanceof SnappingGraphics2D && ((SnappingGraphics2D)g).getDelegate() instanceof ContentPageWriter) {
                ((ContentPageWriter)((SnappingGraphics2D)g).getDelegate()).setSuppressed(true);
            }
            g.setStroke(createStroke());
            g.setColor(super.fillColor.color);
            g.draw(ellipse);
            if (g instanceof SnappingGraphics2D && ((SnappingGraphics2D)g).getDelegate() instanceof ContentPageWriter) {
                ((ContentPageWriter)((SnappingGraphics2D)g).getDelegate()).setSuppressed(false);
                if (super.borderColor.color != null) {
                    g.setColor(super.borderColor.color);
                    if (super.gradient.value) {
                        RenderUtils.drawBlurredShadow(g, ellipse, super.borderColor.color);
                    }
                    else {
                        g.fill(ellipse);
                    }
                }
            }
        }
    }

    @Override
    public final void drawLabels(final Graphics2D g) {
        super.drawLabels(g);
        if (super.editable) {
            // The box is capped at 40 by 20 and centred between start and end: a shape 100 wide
            // and 10 high gets a box 40 by 10.
            final float labelWidth = Math.min(this.geometry.width, 40.0f);
            final float labelHeight = Math.min(this.geometry.height, 20.0f);
            final float centerX = (super.start.x + super.end.x) / 2.0f;
            final float centerY = (super.start.y + super.end.y) / 2.0f;
            g.setPaint(new GradientPaint(super.start.x, super.start.y, HIGHLIGHT_COLOR, super.end.x, super.end.y, HIGHLIGHT_CLEAR_COLOR));
            g.fill(new Rectangle2D.Float(centerX - labelWidth / 2.0f, centerY - labelHeight / 2.0f, labelWidth, labelHeight));
            // Restores fillColor as the colour for anything drawn after the box.
            g.setColor(super.fillColor.color);
        }
    }

    @Override
    public final String getName() {
        return "Oval";
    }

    @Override
    public final DrawableShape duplicate() {
        // The start and end points are copied, so the duplicate and the original move separately.
        final OvalShape shape = new OvalShape(new Point2f(super.start), new Point2f(super.end));
        super.addChild(shape);
        return shape;
    }

    @Override
    public final ArrayList getPathPoints() {
        return null;
    }
}
