/*
 * Panel whose background is a vertical gradient from the given color at the top to the main color
 * setting at the bottom.
 */
package unnamed;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;

import javax.swing.JPanel;

final class GradientPanel3 extends JPanel {

    private final Color color;

    GradientPanel3(final LayoutManager layout, final Color color) {
        super(layout);
        this.color = color;
    }

    @Override
	protected final void paintComponent(final Graphics g) {
        super.paintComponent(g);
        final Graphics2D g2 = (Graphics2D) g;
        // The gradient spans exactly the panel height, so its cyclic repeat never shows, and it is
        // painted after super.paintComponent so it covers the default background.
        g2.setPaint(new GradientPaint(0, 0, color, 0, getHeight(), AppSettings.colorMain.color, true));
        g2.fillRect(0, 0, getWidth(), getHeight());
    }
}
