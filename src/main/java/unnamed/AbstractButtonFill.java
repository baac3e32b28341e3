/*
 * Picks the fill Paint for a Swing button from its model state, with subclasses supplying separate
 * paints for the armed, selected and normal looks. getButtonPaint tries the paints that match the
 * state first and falls back to the normal paint. A subclass can therefore return null from the
 * armed or selected method to reuse another look. The border color is one translucent white for
 * every subclass.
 */
package unnamed;

import java.awt.Color;
import java.awt.Paint;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JToggleButton;

public abstract class AbstractButtonFill extends ButtonStyle {
    /**
     * Static and shared by all instances: white with alpha 120 of 255, so the border is partly
     * see-through.
     */
    private static Color borderColor = new Color(255, 255, 255, 120);

    @Override
    public Color getBorderColor() {
        return borderColor;
    }

    /**
     * May return null; getButtonPaint then tries the selected paint or falls back to the normal
     * paint.
     */
    public abstract Paint getArmedPaint(Rectangle rect);

    public abstract Paint getSelectedPaint(Rectangle rect);

    /**
     * Must not return null, because getButtonPaint throws when it does.
     */
    public abstract Paint getNormalPaint(Rectangle rect);

    @Override
    public final Paint getButtonPaint(AbstractButton button, Rectangle bounds) {
        ButtonModel model = button.getModel();
        Paint fillPaint;
        if (button instanceof JToggleButton) {
            if (model.isArmed() || model.isPressed()) {
                if ((fillPaint = this.getArmedPaint(bounds)) != null) {
                    return fillPaint;
                }

                if ((fillPaint = this.getSelectedPaint(bounds)) != null) {
                    return fillPaint;
                }
            }

            if (model.isSelected()) {
                if ((fillPaint = this.getSelectedPaint(bounds)) != null) {
                    return fillPaint;
                }

                if ((fillPaint = this.getArmedPaint(bounds)) != null) {
                    return fillPaint;
                }
            }

            if (model.isRollover()) {
                ;
            }
        } else {
            if (model.isSelected() || model.isArmed() || model.isPressed()) {
                if ((fillPaint = this.getSelectedPaint(bounds)) != null) {
                    return fillPaint;
                }

                if ((fillPaint = this.getArmedPaint(bounds)) != null) {
                    return fillPaint;
                }
            }

            if (model.isRollover()) {
                ;
            }
        }

        // Reached when no state matched, or when every state paint tried was null.
        if ((fillPaint = this.getNormalPaint(bounds)) == null) {
            throw new NullPointerException("The getNormalFill() method cannot return null.");
        } else {
            return fillPaint;
        }
    }
}
