/*
 * Repaints the static PeriodicTableFrame.gridPanel on every action event; the constructor's frame
 * argument is not stored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CanvasRepaintListener implements ActionListener
{
    CanvasRepaintListener(PeriodicTableFrame periodicTableFrame)
    {
    }

    @Override
    public final void actionPerformed(ActionEvent ae)
    {
        PeriodicTableFrame.gridPanel.repaint();
    }
}
