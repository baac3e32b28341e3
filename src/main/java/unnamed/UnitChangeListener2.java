/*
 * Converts the value field in place when a new unit is picked. The shared units list holds the
 * previous unit at index 0, and get(0) throws if the list is empty. The value is converted from
 * that unit to the new one and reformatted with ServiceRegistry.dates. The list is then reset to
 * hold only the new unit, so the next change converts from there.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.measure.converter.UnitConverter;
import javax.measure.unit.Unit;
import javax.swing.JComboBox;

final class UnitChangeListener2
implements ActionListener {
    private final ArrayList units;
    private final JComboBox unitBox;
    private final DecimalTextField valueField;

    UnitChangeListener2(Host host, ArrayList arrayList2, JComboBox jComboBox, DecimalTextField numericTextField2) {
        this.units = arrayList2;
        this.unitBox = jComboBox;
        this.valueField = numericTextField2;
    }

    public final void actionPerformed(ActionEvent e2) {
        UnitConverter unitConverter = ((Unit)this.units.get(0)).getConverterTo((Unit)this.unitBox.getSelectedItem());
        double d2 = unitConverter.convert(this.valueField.getValue());
        this.valueField.setText(ServiceRegistry.dates.format(d2));
        this.units.clear();
        this.units.add((Unit)this.unitBox.getSelectedItem());
    }
}
