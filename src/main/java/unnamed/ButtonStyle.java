/*
 * Abstract look for Swing buttons: subclasses supply a border color, a paint for a button within
 * given bounds, and a fill paint.
 */
package unnamed;

import java.awt.Color;
import java.awt.Paint;
import java.awt.Rectangle;

import javax.swing.AbstractButton;

public abstract class ButtonStyle {
    public abstract Color getBorderColor();

    public abstract Paint getButtonPaint(AbstractButton abstractButton, Rectangle rectangle);

    public abstract Paint getFillPaint(Rectangle rectangle);
}
