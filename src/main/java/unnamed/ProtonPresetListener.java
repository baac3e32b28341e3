/*
 * Sets the plot's axis range for a preset: exactly "proton" gives -0.5 to 12, and any other string
 * gives -10 to 240. It then recomputes the plot and repaints the panel; the preset must not be
 * null.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ProtonPresetListener implements ActionListener {
	private final String preset;
	private GraphPanel panel;

	ProtonPresetListener(GraphPanel p0, String s0) {
		panel = p0;
		preset = s0;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		if (preset.equals("proton")) {
			panel.plot.setLowerBound(-0.5f);
			panel.plot.setUpperBound(12f);
		} else {
			panel.plot.setLowerBound(-10f);
			panel.plot.setUpperBound(240f);
		}
		panel.plot.update();
		panel.repaint();
	}
}
