/*
 * Each action event creates a new ReferencesDialog for the frame given at construction, so
 * repeated clicks create separate dialogs.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

final class OpenFrameListener implements ActionListener
{
	private final JFrame frame;

	OpenFrameListener(PeriodicTableFrame owner, JFrame frame)
	{
		this.frame = frame;
	}

	@Override
	public final void actionPerformed(ActionEvent event)
	{
		new ReferencesDialog(frame);
	}
}
