/*
 * Saves a GraphicsWriter's font, stroke, rendering hints, transform, clip and two colors when
 * built, and restore writes that snapshot back into the same writer. The font copy keeps only
 * family, style and integer size.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;

final class TextStyleBackup
{
    // Instantiated variables
    private final Font font;
    private final java.awt.RenderingHints renderingHints;
    private final java.awt.geom.AffineTransform transform;
    private final Shape clip;
    private final Color foreground;
    private final Color background;
    private final GraphicsWriter target;
    private final Stroke stroke;

    public TextStyleBackup(GraphicsWriter target)
    {
        this.target = target;

        // Create base font as an exact copy of current font
        font = new Font(target.font.getFamily(), target.font.getStyle(),
                target.font.getSize());

        // Copy fields from the current instance
        this.stroke = target.stroke;
        // Hints, transform and clip are copied, so later changes to the writer's own objects do
        // not alter the snapshot; a null clip stays null.
        this.renderingHints = (RenderingHints) target.renderingHints.clone();
        this.transform = (AffineTransform) target.transform.clone();
        this.clip = target.clip == null ? null : new Area(target.clip);
        // foreground holds fillColor and background holds strokeColor; restore puts each back into
        // the field it came from.
        this.foreground = target.fillColor;
        this.background = target.strokeColor;
    }

    public final void restore()
    {
        // Replace the fields in target with the saved values
        this.target.font = this.font;
        this.target.stroke = this.stroke;
        this.target.renderingHints = this.renderingHints;
        this.target.transform = this.transform;
        this.target.clip = this.clip;
        this.target.fillColor = this.foreground;
        this.target.strokeColor = this.background;
    }
}
