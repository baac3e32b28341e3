/*
 * Paints the dialog's selected character at 40 points in a black-edged white box, with its code
 * point below as U- followed by at least four lowercase hex digits. The code point is built from
 * the dialog's highNibble, lowNibble, rowSelection and columnSelection fields, which other
 * listeners set. Only the background is painted while no text is selected.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;
import java.awt.RenderingHints;
import java.awt.Stroke;

import javax.swing.JPanel;

final class UnicodeLabelPanel extends JPanel {

  private UnicodeDialog owner;


  UnicodeLabelPanel(UnicodeDialog owner, LayoutManager mgr) {
    super(mgr);

    this.owner = owner;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  protected final void paintComponent(Graphics g) {
    super.paintComponent(g);


    if (owner.owner.getSelectedText() == null) {
      return;
    }

    Font f;

    // The system font is used when it can show the first character; otherwise the configured
    // Unicode font is used, and DejaVu is derived from AppSettings.dejaVuFont.
    if (AppSettings.systemFont12.canDisplay(owner.owner.getSelectedText().charAt(0))) {
      f = new Font(AppSettings.systemFont.value, Font.PLAIN, 40);
    } else {
      if (AppSettings.unicodeFont.value.equals("DejaVu")) {
        f = AppSettings.dejaVuFont.deriveFont(Font.PLAIN, 40f);
      } else {
        f = new Font(AppSettings.unicodeFont.value, Font.PLAIN, 40);
      }
    }

    g.setFont(f);

    Dimension size = ServiceRegistry.textMeasurer.measure((Graphics2D) g, owner.owner.getSelectedText(), f);

    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

    Stroke st = g2.getStroke();
    g2.setStroke(new BasicStroke(2.0f));
    g2.setColor(Color.BLACK);
    // The white box is drawn inside the black one, leaving a one-pixel black edge at the left and
    // top and two pixels at the right and bottom.
    g2.fillRect(4, 4, size.width + 13, size.height + 15);
    g2.setColor(Color.WHITE);
    g2.fillRect(5, 5, size.width + 10, size.height + 12);
    g2.setColor(Color.BLACK);
    g2.drawString(owner.owner.getSelectedText(), 10, (10 + size.height));

    g2.setFont(AppSettings.systemFont12);

    // Each field fills one hex digit: 0, 3, 11 and 1 give 0x3b1, which is shown as U-03b1.
    int value = (owner.highNibble << 12) + (owner.lowNibble << 8) + (owner.rowSelection << 4) + owner.columnSelection;
    String hexString = Integer.toString(value, 16);

    StringBuilder b = new StringBuilder();
    // Left-pads to at least four digits; longer values are kept whole.
    for (int i = 0; i < (4 - hexString.length()); i++) {
      b.append('0');
    }

    b.append(hexString);

    g2.drawString("U-" + b.toString(), 6, (30 + size.height));

    // Restores the original stroke so later painting with this Graphics keeps it.
    g2.setStroke(st);
  }

}
