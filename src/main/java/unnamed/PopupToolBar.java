/*
 * Tool bar that, except on Mac, paints a one-pixel gray frame over its children and leaves part of
 * the top edge open above the first button.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

final class PopupToolBar extends NonFloatingToolBar
{
  private final ToolButton[] items;

  PopupToolBar(javax.swing.JComponent owner, int index, ToolButton[] buttons)
  {
    super(0);
    this.items = buttons;
  }

  @Override
  public final void paint(Graphics graphics) {
    super.paint(graphics);

    Graphics2D g2 = (Graphics2D)graphics;

    if (!AppSettings.osMac.value) {
      g2.setColor(Color.GRAY);
      g2.setStroke(new BasicStroke(1.0F, 0, 0));
      g2.drawLine(0, 0, 0, getHeight() - 1);
      g2.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);

      g2.drawLine(getWidth() - 1, getHeight() - 1, getWidth() - 1, 0);

      // The top edge starts at the first item's width: a bar 100 wide with a first item 24 wide
      // draws from x 24 to 99. items must be non-empty on this path.
      g2.drawLine(this.items[0].getWidth(), 0, getWidth() - 1, 0);
    }
  }
}
