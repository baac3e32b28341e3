/*
 * A panel with the given layout that paints normally and then draws a dark gray line along its top
 * edge and down its right edge.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.LayoutManager;

import javax.swing.JPanel;

final class BorderPanel extends JPanel {

    BorderPanel(final OwnerWindow colorDialog, final LayoutManager layout) {
        super(layout);
    }

    @Override
    protected final void paintComponent(final Graphics g) {
        super.paintComponent(g);
        g.setColor(Color.DARK_GRAY);
        // Subtracting 1 keeps each line on the last pixel column or row inside the panel.
        g.drawLine(0, 0, this.getWidth() - 1, 0);
        g.drawLine(this.getWidth() - 1, 0, this.getWidth() - 1, this.getHeight() - 1);
    }

}
