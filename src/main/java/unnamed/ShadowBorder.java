/*
 * Button border that paints a soft dark outline under the button shape before the inherited shadow
 * painting.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;

public final class ShadowBorder extends ButtonBorder {
    /**
     * These fields are static, so one margin and one painter are shared by every instance.
     */
    private static Margin shadowSize = new Margin(4, 4);
    private static AbstractButtonFill shadowPainter = new BevelPainter();

    public ShadowBorder() {
        super(shadowPainter, shadowSize);
    }

    @Override
    protected final int getShadowMargin() {
        return 18;
    }

    @Override
    public final void paintShadow(Graphics2D g2, ButtonShape shape) {
        if(shape.button.isBorderPainted()) {
            int state = this.getButtonState((JComponent)shape.button);
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // State 3 gets a vertical gradient from alpha 25 at the top to alpha 80 at the shape's
            // bottom; any other state gets a flat alpha of 35.
            if(state == 3) {
                GradientPaint gradient = new GradientPaint(0.0F, 0.0F, new Color(0, 0, 0, 25), 0.0F, (float)shape.bounds.height, new Color(0, 0, 0, 80));
                g2.setPaint(gradient);
            } else {
                g2.setPaint(new Color(0, 0, 0, 35));
            }

            BasicStroke stroke = new BasicStroke(2.5F);
            // The 2.5-wide stroke outline is drawn one pixel lower, and the translation is undone
            // before super.paintShadow so the inherited painting is not offset.
            g2.translate(0, 1);
            g2.fill(stroke.createStrokedShape(shape.outline));
            g2.translate(0, -1);
        }

        super.paintShadow(g2, shape);
    }
}
