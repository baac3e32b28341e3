/*
 * Small spectrum plot the user can navigate. A drag zooms the x range, a shift-drag pans it, the
 * wheel scales the y maximum and a double-click fits the data. dragRange holds pixel x positions:
 * x is the press point, y the current drag point, and −1 means unset. A right click, or a
 * control-click on Mac, opens the popup and sets ignoreNextClick, so the following release, drag
 * and wheel events do nothing. Painting fills white, then draws the scene, a top border, a dashed
 * drag line and the label.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.vecmath.Point2f;

public final class SpectrumOverviewPanel extends JPanel implements MouseListener, MouseMotionListener, MouseWheelListener {
   SpectrumPlot scene;
   private final String label;
   private final boolean showTopLine = true;
   private final Point2f dragRange = new Point2f(-1.0F, -1.0F);
   private final JPopupMenu popupMenu = new JPopupMenu();
   /**
    * Cleared only by the next mouseClicked. While it is set, release, drag and wheel handling is
    * skipped.
    */
   private boolean ignoreNextClick;

   public SpectrumOverviewPanel(String label, boolean unused) {
      this.label = label;
      this.addMouseListener(this);
      this.addMouseMotionListener(this);
      this.addMouseWheelListener(this);
      JMenuItem resetItem;
      (resetItem = new JMenuItem("Reset")).addActionListener(new RepaintListener(this));
      this.popupMenu.add(resetItem);
   }

   @Override
   public final void paintComponent(Graphics graphics) {
      super.paintComponent(graphics);
      SnappingGraphics2D graphics2D;
      (graphics2D = new SnappingGraphics2D((Graphics2D)graphics)).setColor(Color.WHITE);
      graphics2D.fillRect(0, 0, this.getWidth(), this.getHeight());
      RenderUtils.setQualityHints(graphics2D);
      if (this.scene != null) {
         this.scene.draw(graphics2D);
      }

      if (this.showTopLine) {
         graphics.setColor(Color.LIGHT_GRAY);
         graphics.drawLine(0, 0, this.getWidth(), 0);
      }

      // The dashed line runs between the press and current x positions at one third of the height.
      // Stroke constants 0 and 2 are CAP_BUTT and JOIN_BEVEL, with a dash of 5 on and 5 off.
      if (this.dragRange.y != -1.0F) {
         graphics.setColor(Color.GRAY);
         float[] dash = new float[]{5.0F};
         graphics2D.setStroke(new BasicStroke(1.0F, 0, 2, 10.0F, dash, 0.0F));
         graphics2D.drawLine((int)this.dragRange.x, this.getHeight() / 3, (int)this.dragRange.y, this.getHeight() / 3);
      }

      graphics.setColor(Color.BLACK);
      graphics.setFont(AppSettings.systemFont9);
      // The label is drawn near the bottom-left corner, 2 px in from both edges.
      graphics.drawString(this.label, 2, this.getHeight() - 2);
   }

   /**
    * Besides fitting the data, this fixes the line width, colour and font, and lays the plot out
    * from (10,10) to (width−5, height). fitScene repeats only that layout step.
    */
   public final void setScene(SpectrumPlot scene) {
      this.scene = scene;
      if (scene != null) {
         scene.fitToData();
         scene.getLineWidth().value = 2.0F;
         scene.getLineColor().color = new NamedColor("#00B918");
         scene.setFont(AppSettings.systemFont12);
         scene.setStart(new Point2f(10.0F, 10.0F));
         scene.setEnd(new Point2f((float)(this.getWidth() - 5), (float)this.getHeight()));
         this.repaint();
      }

   }

   public final void fitScene() {
      if (this.scene != null) {
         this.scene.setStart(new Point2f(10.0F, 10.0F));
         this.scene.setEnd(new Point2f((float)(this.getWidth() - 5), (float)this.getHeight()));
         this.repaint();
      }
   }

   @Override
   public final void mouseClicked(MouseEvent event) {
      if (this.ignoreNextClick) {
         this.ignoreNextClick = false;
      } else {
         if (event.getClickCount() == 2 && this.scene != null) {
            this.scene.fitToData();
            this.repaint();
         }

      }
   }

   @Override
   public final void mouseEntered(MouseEvent event) {
   }

   @Override
   public final void mouseExited(MouseEvent event) {
   }

   @Override
   public final void mousePressed(MouseEvent event) {
      // The popup opens for a right button, or for a control-press on Mac. Any other press records
      // its x as the start of a drag.
      if (!SwingUtilities.isRightMouseButton(event) && (!AppSettings.osMac.value || !event.isControlDown())) {
         this.dragRange.x = (float)event.getX();
      } else {
         this.ignoreNextClick = true;
         this.popupMenu.show(this, event.getX(), event.getY());
      }

   }

   @Override
   public final void mouseReleased(MouseEvent event) {
      if (!this.ignoreNextClick) {
         if (this.scene != null && this.dragRange.y != -1.0F && !event.isShiftDown()) {
            // Pixels are converted to data x, and min/max make leftward drags work too. A press at
            // 200 dragged to 80 sets the range from toDataX(80) to toDataX(200).
            this.scene.setXMax(this.scene.toDataX(Math.max(this.dragRange.x, this.dragRange.y)));
            this.scene.setXMin(this.scene.toDataX(Math.min(this.dragRange.x, this.dragRange.y)));
            this.scene.updateTickSpacing();
            this.repaint();
         }

         // The drag is reset whether or not a zoom happened, so the dashed line disappears.
         this.dragRange.set(-1.0F, -1.0F);
      }
   }

   @Override
   public final void mouseDragged(MouseEvent event) {
      if (!this.ignoreNextClick) {
         if (this.scene != null) {
            this.dragRange.y = (float)event.getX();
            float shift;
            // shift-drag pans the visible range instead of selecting it
            if (event.isShiftDown()) {
               // shift is the data distance moved since the last event. Subtracting it from both
               // limits makes the content follow the pointer. The start point then moves to the
               // current x and the end is cleared, so each event pans by small steps and the
               // release does not zoom.
               shift = this.scene.toDataX(this.dragRange.y) - this.scene.toDataX(this.dragRange.x);
               this.scene.setXMax(this.scene.getXMax() - shift);
               this.scene.setXMin(this.scene.getXMin() - shift);
               this.dragRange.x = this.dragRange.y;
               this.dragRange.y = -1.0F;
            }

            this.repaint();
         }

      }
   }

   @Override
   public final void mouseMoved(MouseEvent event) {
   }

   @Override
   public final void mouseWheelMoved(MouseWheelEvent event) {
      if (!this.ignoreNextClick) {
         if (this.scene != null) {
            // The factor is (10 + rotation)/10, so one notch gives ×1.1 or ×0.9. The result is
            // clamped to [1e−6, 1e6].
            float yMax = (float)Math.min(1000000.0D, Math.max(1.0E-6D, (double)(this.scene.getYMax() * (10 + event.getWheelRotation()) / 10.0F)));
            this.scene.setYMax(yMax);
            this.repaint();
         }

      }
   }
}
