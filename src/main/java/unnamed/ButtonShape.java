/*
 * Holds the geometry of a button drawn with a custom shape. This includes an outline path,
 * rectangles for the bounds, text, icon and focus area, and a vector of regions. All of them are
 * created once and kept in final fields, so they are filled in place rather than replaced. The
 * constructor also attaches a shaped-button listener tied to this shape and its button.
 */
package unnamed;

import java.awt.Rectangle;
import java.awt.geom.GeneralPath;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.plaf.basic.BasicButtonListener;

final class ButtonShape {
    final BasicButtonListener buttonListener;
    final AbstractButton button;
    protected final Vector regions;
    protected final Rectangle bounds;
    protected final Rectangle textRect;
    protected final Rectangle iconRect;
    final ButtonStyle style;
    protected final Rectangle focusRect;
    protected final GeneralPath outline;

    public ButtonShape(AbstractButton button, ButtonStyle style) {
        regions = new Vector();
        bounds = new Rectangle();
        textRect = new Rectangle();
        iconRect = new Rectangle();
        focusRect = new Rectangle();
        outline = new GeneralPath();
        this.button = button;
        this.style = style;
        buttonListener = new ShapedButtonListener(this, this.button);
    }

    public final void drawOutline() {
        GeneralPath generalpath1 = outline;
        // Paints nothing: it passes the outline and the bounds rectangle to
        // CursorManager.computeBounds, with null as the middle argument.
        Rectangle rectangle1 = bounds;
        CursorManager.computeBounds(generalpath1, null, rectangle1);
    }
}
