/*
 * Panel that paints a print-preview page. It fills itself with the background color and scales
 * page coordinates to fit the panel. It clips to the area inside the margins, then draws the
 * canvas rendered at full page size. It reads page size, margins and colors from AppSettings and
 * the canvas through the model's context.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;

final class ScaledPagePanel extends JPanel
{
   private PrintPreviewAction3 model;

   ScaledPagePanel(PrintPreviewAction3 model)
   {
      this.model = model;
   }

   @Override
   protected final void paintComponent(Graphics g1)
   {
      super.paintComponent(g1);
      
      Graphics2D g = (Graphics2D) g1;
      g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      
      // Taking the smaller ratio keeps the page's aspect ratio; for a 306×400 panel and a 612×792
      // page this gives min(0.5, 0.505) = 0.5.
      double baseScale = Math.min((double) getWidth()/ AppSettings.pageWidth.value, (double) getHeight()/ AppSettings.pageHeight.value);
      
      g.setColor(AppSettings.colorBackground.color);
      // The background is filled before scaling, so it covers the whole panel and not just the
      // page area.
      g.fillRect(0, 0, getWidth(), getHeight());
      g.scale(baseScale, baseScale);
      // Set after the scale, the clip is in page units, so only the part inside all four margins
      // is drawn.
      g.setClip(new Rectangle2D.Float(AppSettings.marginLeft.value, AppSettings.marginTop.value, AppSettings.pageWidth.value - AppSettings.marginLeft.value - AppSettings.marginRight.value,
                  AppSettings.pageHeight.value - AppSettings.marginTop.value - AppSettings.marginBottom.value));
      g.drawImage(model.context.getPanels().getCanvas().renderImage(AppSettings.pageWidth.value, AppSettings.pageHeight.value), 0, 0, null);
      // Undoes the scale so later painting on this Graphics is back in panel pixels.
      g.scale(1/baseScale, 1/baseScale);
   }
}
