/*
 * Rewrites the width and height fields when the size unit changes, so they keep describing the
 * same size. The shared units list holds the unit the fields are currently in and stays empty
 * while they hold percentages. Each branch converts from that state to the new selection and then
 * updates the list to match. The label beside the fields is set to the new unit first.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.measure.converter.UnitConverter;
import javax.measure.unit.NonSI;
import javax.measure.unit.Unit;
import javax.swing.JComboBox;
import javax.swing.JLabel;

final class UnitComboListener
implements ActionListener {
    private final JLabel label;
    private final JComboBox unitBox;
    private final ArrayList units;
    private final Dimension originalSize;
    private final DecimalTextField widthField;
    private final DecimalTextField heightField;

    UnitComboListener(Host host, JLabel jLabel, JComboBox jComboBox, ArrayList arrayList, Dimension dimension, DecimalTextField numericTextField2, DecimalTextField numericTextField22) {
        this.label = jLabel;
        this.unitBox = jComboBox;
        this.units = arrayList;
        this.originalSize = dimension;
        this.widthField = numericTextField2;
        this.heightField = numericTextField22;
    }

    public final void actionPerformed(ActionEvent e2) {
        this.label.setText("  " + this.unitBox.getSelectedItem());
        // An empty list means the fields hold percentages. Each value is turned into pixels of the
        // original size and then converted to the new unit. For example, 50 on a 400 px width
        // gives 200 px before conversion.
        if (this.units.isEmpty()) {
            UnitConverter unitConverter = NonSI.PIXEL.getConverterTo((Unit)this.unitBox.getSelectedItem());
            double d2 = unitConverter.convert(this.originalSize.getWidth() * this.widthField.getValue() / 100.0);
            double d3 = unitConverter.convert(this.originalSize.getHeight() * this.heightField.getValue() / 100.0);
            this.widthField.setText(ServiceRegistry.dates.format(d2));
            this.heightField.setText(ServiceRegistry.dates.format(d3));
            this.units.add((Unit)this.unitBox.getSelectedItem());
            return;
        }
        // Switching to percent converts the values to pixels and expresses them as a share of the
        // original size. For example, 200 px on a 400 px width gives 50. Clearing the list marks
        // the percent state.
        if (this.unitBox.getSelectedItem() == NonSI.PERCENT) {
            UnitConverter unitConverter = ((Unit)this.units.get(0)).getConverterTo(NonSI.PIXEL);
            double d4 = unitConverter.convert(this.widthField.getValue()) / this.originalSize.getWidth() * 100.0;
            double d5 = unitConverter.convert(this.heightField.getValue()) / this.originalSize.getHeight() * 100.0;
            this.widthField.setText(ServiceRegistry.dates.format(d4));
            this.heightField.setText(ServiceRegistry.dates.format(d5));
            this.units.clear();
        } else {
            // Unit-to-unit changes convert directly, after which the list holds only the new unit.
            UnitConverter unitConverter = ((Unit)this.units.get(0)).getConverterTo((Unit)this.unitBox.getSelectedItem());
            double d6 = unitConverter.convert(this.widthField.getValue());
            double d7 = unitConverter.convert(this.heightField.getValue());
            this.widthField.setText(ServiceRegistry.dates.format(d6));
            this.heightField.setText(ServiceRegistry.dates.format(d7));
            this.units.clear();
            this.units.add((Unit)this.unitBox.getSelectedItem());
        }
    }
}
