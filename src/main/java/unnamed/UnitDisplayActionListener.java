/*
 * When the unit choice changes, refreshes the slider panel's unit label and rewrites its text box
 * in the chosen unit.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.measure.unit.NonSI;

final class UnitDisplayActionListener implements ActionListener {
    private final UnitComboBox unit;
    private final boolean degrees;
    private final FloatSetting fs;
    private ValueSliderPanel sp;
    UnitDisplayActionListener(final ValueSliderPanel sp, final UnitComboBox unit, final boolean degrees, final FloatSetting fs) {
        this.sp      = sp; // The SliderPanel
        this.unit    = unit; // The UnitComboBox
        this.degrees = degrees;
        this.fs      = fs;
    }

    @Override
	public final void actionPerformed(ActionEvent e) {
        // The label changes only when isAvailable is false.
        if (!unit.isAvailable()) sp.unitLabel.setText(unit.getUnit().toString());
        if (unit.getUnit() == NonSI.PIXEL) {
            // In pixels the text is rebuilt from the stored setting, converted to degrees when the
            // flag is set, not from the text box.
            sp.textBox.setText(ServiceRegistry.dates.format(degrees ? Math.toDegrees(fs.value) : fs.value));
        } else {
            // Other units convert the value already in the text box with the combo's converter.
            sp.textBox.setText(ServiceRegistry.dates.format(unit.getConverter().convert(sp.textBox.getValue())));
        }
    }
}
