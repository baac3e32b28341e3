package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Takes the temperature from the slider and redraws the table's states of matter.
 */
final class TemperatureListener implements ChangeListener
{
	private final PeriodicTableFrame frame;

	TemperatureListener(PeriodicTableFrame frame)
	{
		this.frame = frame;
	}

	@Override
	public final void stateChanged(ChangeEvent event)
	{
		// Stored before the repaint so the redrawn grid shows states of matter at the new
		// temperature.
		frame.temperature = frame.getCelsius();
		PeriodicTableFrame.gridPanel.repaint();
	}
}
