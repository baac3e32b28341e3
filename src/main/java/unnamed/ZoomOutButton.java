/*
 * Toolbar button with the zoomOut20 image and a Zoom Out tooltip; its icon drawing is empty.
 */
package unnamed;

import java.awt.Graphics2D;

public final class ZoomOutButton extends MediatedButton {
   public ZoomOutButton(MainContext context) {
      super(context);
      this.refreshIconAndTooltip();
   }

   @Override
   protected final String getImageName() {
      return "toolbars/zoomOut20";
   }

   @Override
   protected final void drawIcon(Graphics2D g) {
   }

   @Override
   public final void performAction() {
      // Projection 0 multiplies the canvas zoom by 1.5, so 2 becomes 3. Other projections multiply
      // the scale by 1.5 and refresh the canvas, and both cases then repaint.
      if (Preferences.projection.value == 0) {
         this.toolMediator.getPanels().getCanvas().setZoom(this.toolMediator.getPanels().getCanvas().getZoom() * 1.5F);
      } else {
         this.toolMediator.getPanels().getCanvas().setScale(this.toolMediator.getPanels().getCanvas().getScale() * 1.5F);
         this.toolMediator.getPanels().getCanvas().refresh();
      }

      this.toolMediator.getPanels().getCanvas().repaint();
   }

   @Override
   protected final String getTooltipText() {
      return "Zoom Out";
   }
}
