package unnamed;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Keeps the line width field and label in step with the slider.
 */
final class ScaleSliderListener implements ChangeListener {

	ScaleSliderListener(NmrDialog dialog, JSlider slider, JLabel label) {

		this.owner = dialog;
		this.slider = slider;
		this.label = label;
	}

	@Override
    public final void stateChanged(ChangeEvent event) {

		int value = this.slider.getValue();
		// Values under 10 are clamped so the line width never drops below 0.10.
		if (value < 10) {
			value = 10;
		}
		// Slider units are hundredths, e.g. 150 gives 1.5.
		double scale = value / 100.0D;
		this.owner.lineWidthField.setText(ServiceRegistry.dates.numberFormat.format(scale));
		this.label.setText(ServiceRegistry.dates.numberFormat.format(scale));

		// Runs after both texts are set so the dialog reads the new value.
		this.owner.updateMultiplet();
	}

	private final JSlider slider;
	private final JLabel label;
	private NmrDialog owner;

}
