/*
 * Tool bar that, when AppSettings.osMac is false, paints a one-pixel gray frame on top of its
 * normal painting.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

final class ColorPopupToolBar extends NonFloatingToolBar {
    ColorPopupToolBar(QuickColorPalette palette, int index) {
        super(1);
    }

    @Override
    public final void paint(Graphics graphics) {
        super.paint(graphics);
        Graphics2D g2 = (Graphics2D)graphics;
        if(!AppSettings.osMac.value) {
            g2.setColor(Color.GRAY);
            g2.setStroke(new BasicStroke(1.0F, 0, 0));
            g2.drawLine(0, 0, 0, this.getHeight() - 1);
            g2.drawLine(0, this.getHeight() - 1, this.getWidth() - 1, this.getHeight() - 1);
            g2.drawLine(this.getWidth() - 1, this.getHeight() - 1, this.getWidth() - 1, 0);
            // The top edge starts at x = 30, leaving its first 30 pixels open, while the left,
            // bottom and right edges run full length.
            g2.drawLine(30, 0, this.getWidth() - 1, 0);
        }
    }
}
