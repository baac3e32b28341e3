/*
 * Sets the periodic table frame's border color to white, has the frame refresh its cell borders,
 * then repaints the grid panel so the change shows.
 */
package unnamed;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Draws the cell borders of the periodic table in white.
 */
final class BorderWhiteListener implements ActionListener
{
    private final PeriodicTableFrame frame;

    BorderWhiteListener(PeriodicTableFrame periodicTableFrame)
    {
        this.frame = periodicTableFrame;
    }

    @Override
    public final void actionPerformed(ActionEvent ae)
    {
        frame.borderColor = Color.WHITE;
        frame.refreshBorders(false);
        // gridPanel is static, so this repaints the single panel held by the class.
        PeriodicTableFrame.gridPanel.repaint();
    }
}
