/*
 * Draws a panel with the given layout, then paints a dark grey line along its top and right edges
 * over the normal background.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.LayoutManager;

import javax.swing.JPanel;

final class BorderPanel2 extends JPanel
{

     BorderPanel2(VisualPrefsPanel visualprefspanel, LayoutManager layoutmanager)
    {
        super(layoutmanager);
    }

    @Override
    protected final void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        // top and right border lines
        g.setColor(Color.DARK_GRAY);
        // The last pixel column is at getWidth() - 1, so for a 100-pixel-wide panel the line runs
        // from x 0 to x 99 and stays inside the component.
        g.drawLine(0, 0, getWidth() - 1, 0);
        g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
    }
}
