/*
 * When the panel's unit choice changes, converts the width and height from the previous unit to
 * the selected one. It then rewrites both fields and the unit label and records the new unit as
 * the previous one.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.measure.converter.UnitConverter;
import javax.measure.unit.Unit;
import javax.swing.JLabel;

final class UnitConversionListener3 implements ActionListener {

	UnitConversionListener3(SceneSizePanel dialog, JLabel label, ArrayList listOfUnits) {

		this.dialog = dialog;
		this.label = label;
		this.listOfUnits = listOfUnits;
	}

	@Override
    public final void actionPerformed(ActionEvent event) {

		this.label.setText("  " + this.dialog.unitCombo.getSelectedItem());
		// Index 0 of listOfUnits holds the unit the fields are currently in, so the converter must
		// be built before the list is cleared. For example, converting inches to centimetres turns
		// 2 into 5.08.
		UnitConverter converter = ((Unit) this.listOfUnits.get(0))
				.getConverterTo((Unit) this.dialog.unitCombo.getSelectedItem());

		double width = converter.convert(this.dialog.widthField.getValue());
		double height = converter.convert(this.dialog.heightField.getValue());

		this.dialog.widthField.setText(ServiceRegistry.dates.format(width));
		this.dialog.heightField.setText(ServiceRegistry.dates.format(height));

		// Afterwards the list holds only the selected unit, ready for the next change.
		this.listOfUnits.clear();
		this.listOfUnits.add((Unit) this.dialog.unitCombo.getSelectedItem());

		AppFlags.current.changed = true;
	}

	private SceneSizePanel dialog;
	private final JLabel label;
	private final ArrayList listOfUnits;

}
