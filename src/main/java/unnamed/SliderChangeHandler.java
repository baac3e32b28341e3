/*
 * When the resolution slider moves and the dialog is not marked modified, sets the plot's y
 * maximum to 1000 divided by the slider value and repaints the plot.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class SliderChangeHandler implements ChangeListener {

	private SpectrumPerspectiveDialog w;
	private final SpectrumPlot timing;

	SliderChangeHandler(final SpectrumPerspectiveDialog w, final SpectrumPlot timing) {
		this.timing = timing;
		this.w = w;
	}

	@Override
	public final void stateChanged(final ChangeEvent e) {
		if (!w.modified) {
			final int max;
			// A slider value of 250 gives 4.0; a value of 0 gives infinity under float division.
			timing.setYMax(1000.0F / (max = w.resolutionSlider.getValue()));
			w.plot.repaint();
		}
	}
}
