/*
 * Toolbar button that paints its own minus or plus sign in a circle. When pressed, it resets the
 * view state's charge to 0, adjusts it by one in the chosen direction and passes it back to
 * setCharge.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

public final class ChargeIcon extends ToolButton {
   private final boolean increase;

   public ChargeIcon(AppContext context, ButtonGroup group, boolean increase) {
      super(context, (ButtonGroup)null);
      this.increase = increase;
      this.initialize();
   }

   protected final String getIconPath() {
      return null;
   }

   protected final void paintIcon(Graphics2D g) {
      // The values 6, 10 and 14 serve as both x and y: a horizontal bar at y 10, a vertical bar at
      // x 10 for the plus, and a 12-wide circle from (4, 4), centered on (10, 10).
      int[] points = new int[]{6, 10, 14};
      g.setStroke(new BasicStroke(1.2F, 0, 2));
      g.drawLine(points[0], points[1], points[2], points[1]);
      if (this.increase) {
         g.drawLine(points[1], points[0], points[1], points[2]);
      }

      g.drawOval(points[0] - 2, points[1] - 6, 12, 12);
   }

   public final void performAction() {
      this.context.getViewState().getCharge().setValue(0);
      this.context.getViewState().getCharge().adjust(this.increase ? 1 : -1);
      this.context.getViewState().setCharge(this.context.getViewState().getCharge());
   }

   protected final String getTooltipText() {
      return (this.increase ? "Increase" : "Decrease") + " Charge";
   }
}
