/*
 * Combo-box handler that converts the field's value from the previously chosen unit to the newly
 * selected one. The units list holds that previous unit at index 0. After the converted value is
 * formatted into the field, index 0 is replaced with the new selection, so the next change
 * converts from it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.measure.converter.UnitConverter;
import javax.measure.unit.Unit;
import javax.swing.JComboBox;

final class UnitChangeListener implements ActionListener
{
    private final ArrayList units;
    private final JComboBox unitBox;
    private final DecimalTextField valueField;
    
    UnitChangeListener(final MessageDialog dialog, final ArrayList units, final JComboBox unitBox, final DecimalTextField valueField) {
        super();
        this.units = units;
        this.unitBox = unitBox;
        this.valueField = valueField;
    }
    
    public final void actionPerformed(final ActionEvent e) {
        Unit unit = (Unit) this.units.get(0);
        final JComboBox box = this.unitBox;
        final UnitConverter getConverterTo;
        final double convert = (getConverterTo = unit.getConverterTo((javax.measure.unit.Unit)box.getSelectedItem())).convert(this.valueField.getValue());
        this.valueField.setText(ServiceRegistry.dates.formatter.format(convert));
        this.units.clear();
        this.units.add((javax.measure.unit.Unit)this.unitBox.getSelectedItem());
    }
}
