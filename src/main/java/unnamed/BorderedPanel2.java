/*
 * Panel with the given layout that paints as usual, then draws a dark gray line along its top edge
 * and its right edge only, at the last pixel column.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.LayoutManager;

import javax.swing.JPanel;

final class BorderedPanel2 extends JPanel {
   BorderedPanel2(GlasswareDialog dialog, LayoutManager borderLayout) {
      super(borderLayout);
   }

   @Override
   protected final void paintComponent(Graphics g) {
      super.paintComponent(g);
      g.setColor(Color.DARK_GRAY);
      g.drawLine(0, 0, this.getWidth() - 1, 0);
      g.drawLine(this.getWidth() - 1, 0, this.getWidth() - 1, this.getHeight() - 1);
   }
}
