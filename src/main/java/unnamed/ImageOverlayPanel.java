package unnamed;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

final class ImageOverlayPanel extends JPanel
{
   private final JPanel targetPanel;
   private final BufferedImage shadowImage;
   
   ImageOverlayPanel(PrintPreviewAction3 action, JPanel targetPanel, BufferedImage shadowImage)
   {
      this.targetPanel = targetPanel;
      this.shadowImage = shadowImage;
   }
   
   @Override
   protected final void paintComponent(Graphics g)
   {
      super.paintComponent(g);
      Point componentLocation = targetPanel.getLocation();
      // The shadow is drawn after the panel's own painting, so an opaque panel's background does
      // not cover it, 6 pixels up and left of the target panel.
      g.drawImage(shadowImage, componentLocation.x - 6, componentLocation.y - 6, this);
   }
}
