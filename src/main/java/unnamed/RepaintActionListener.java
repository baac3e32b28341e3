/*
 * Repaints the static PeriodicTableFrame.gridPanel on every action event, whatever its source.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RepaintActionListener implements ActionListener
{
	RepaintActionListener(PeriodicTableFrame frame)
	{
	}

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		PeriodicTableFrame.gridPanel.repaint();
	}
}
