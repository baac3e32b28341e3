/*
 * Repaints the static PeriodicTableFrame.gridPanel on every change event, ignoring the event's
 * source and content.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class RepaintChangeListener implements ChangeListener
{
	RepaintChangeListener(PeriodicTableFrame frame)
	{
	}

	@Override
	public final void stateChanged(ChangeEvent event)
	{
		PeriodicTableFrame.gridPanel.repaint();
	}
}
