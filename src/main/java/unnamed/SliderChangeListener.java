package unnamed;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Keeps a coupling's value field and label in step with its real-time slider and redraws the
 * multiplet.
 */
final class SliderChangeListener implements ChangeListener {

	SliderChangeListener(SpinParameter parameter, JSlider slider, JLabel label) {
		this.parameter = parameter;
		this.slider = slider;
		this.label = label;
	}

	@Override
	public final void stateChanged(ChangeEvent event) {
		// Slider units are hundredths, e.g. 350 gives 3.5.
		double value = this.slider.getValue() / 100.0D;
		// Field and label receive the same formatted text.
		this.parameter.valueField.setText(ServiceRegistry.dates.numberFormat.format(value));
		this.label.setText(ServiceRegistry.dates.numberFormat.format(value));
		// This runs on every change, including each step while the slider is being dragged.
		this.parameter.parent.updateMultiplet();
	}

	private final JSlider slider;
	private final JLabel label;
	private final SpinParameter parameter;
}
