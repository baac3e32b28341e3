/*
 * Scroll pane that, when AppSettings.osMac is set, swaps its first wheel listener for a
 * ScrollWheelListener and asks for the small size variant of both scroll bars; otherwise it
 * behaves as a plain JScrollPane.
 */
package unnamed;

import java.awt.Component;

import javax.swing.JScrollPane;

public final class SmallScrollPane extends JScrollPane {
   public SmallScrollPane() {
      setupSmallScrollBars();
   }

   public SmallScrollPane(Component view) {
      super(view);
      this.setupSmallScrollBars();
   }

   private void setupSmallScrollBars() {
      if (AppSettings.osMac.value) {
         // replace the default wheel listener
         this.removeMouseWheelListener(this.getMouseWheelListeners()[0]);
         this.addMouseWheelListener(new ScrollWheelListener(this));
         this.getVerticalScrollBar().putClientProperty("JComponent.sizeVariant", "small");
         this.getHorizontalScrollBar().putClientProperty("JComponent.sizeVariant", "small");
      }
   }
}
