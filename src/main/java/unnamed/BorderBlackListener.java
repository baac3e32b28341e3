/*
 * Sets the periodic table frame's border color to black, has the frame refresh its cell borders,
 * then repaints the grid panel so the change shows.
 */
package unnamed;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Draws the cell borders of the periodic table in black.
 */
final class BorderBlackListener implements ActionListener
{
    private final PeriodicTableFrame frame;

    BorderBlackListener(PeriodicTableFrame periodicTableFrame)
    {
        this.frame = periodicTableFrame;
    }

    @Override
    public final void actionPerformed(ActionEvent ae)
    {
        frame.borderColor = Color.BLACK;
        frame.refreshBorders(false);
        // gridPanel is static, so this repaints the single panel held by the class.
        PeriodicTableFrame.gridPanel.repaint();
    }
}
