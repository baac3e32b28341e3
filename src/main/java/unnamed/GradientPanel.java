/*
 * Paints a white panel with 20-pixel gradient bands at the top and bottom, then draws the host
 * StatisticsPanel's editorPane over them.
 */
package unnamed;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

final class GradientPanel extends JPanel {
    private StatisticsPanel host;

    GradientPanel(StatisticsPanel host) {
        super();
        this.host = host;
    }

    @Override
    protected final void paintComponent(final Graphics g) {
        final Graphics2D g2;
        (g2 = (Graphics2D) g).setColor(Color.white);
        g2.fillRect(0, 0, this.getWidth(), this.getHeight());
        g2.setPaint(new GradientPaint(0.0f, 0.0f, new Color(234, 234, 234), 0.0f, 20.0f, Color.white, true));
        g2.fillRect(0, 0, this.getWidth(), 20);
        g2.setPaint(new GradientPaint(0.0f, this.getHeight() - 20, Color.white, 0.0f, this.getHeight(), StatisticsPanel.BOTTOM_COLOR, true));
        g2.fillRect(0, this.getHeight() - 20, this.getWidth(), 20);
        // The pane is resized to this panel and painted onto the same Graphics, so its content
        // appears above the gradient bands.
        this.host.editorPane.setSize(this.getSize());
        this.host.editorPane.paint(g2);
    }
}
