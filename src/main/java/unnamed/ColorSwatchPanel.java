/*
 * A small swatch that paints a black outline and, when a color is set, fills it with that color.
 * setColor swaps the color and asks for a repaint.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

final class ColorSwatchPanel extends JPanel {

    private Color color;

    public ColorSwatchPanel(final Color color) {
        this.setPreferredSize(new Dimension(15, 15));
        this.color = color;
        this.repaint();
    }

    @Override
    protected final void paintComponent(final Graphics drawBuffer2) {
        super.paintComponent(drawBuffer2);
        this.removeAll();
        drawBuffer2.setColor(Color.BLACK);
        drawBuffer2.drawRect(1, 1, this.getWidth() - 1, this.getWidth() - 1);
        // A null color leaves only the black outline, so an empty swatch shows as a bare frame.
        if (this.color != null) {
            drawBuffer2.setColor(this.color);
            drawBuffer2.fillRect(1, 1, this.getWidth() - 1, this.getWidth() - 1);
        }
    }

    public final void setColor(final Color color) {
        this.color = color;
        this.repaint();
    }

}
