/*
 * Converts the four margin fields when the unit combo changes. units must hold the previous unit
 * at index 0; each margin is converted from it to the newly selected unit and rewritten with
 * ServiceRegistry.dates. The list is then reset to hold only the new unit, so the next change
 * converts from it. Example: 1.0 in inches becomes 2.54 in centimeters.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.measure.converter.UnitConverter;
import javax.measure.unit.Unit;

final class UnitConversionListener2 implements ActionListener {
   private MarginPanel dialog;
   private final ArrayList units;

   UnitConversionListener2(MarginPanel marginsPanel, ArrayList arrayOfUnits) {
      this.dialog = marginsPanel;
      this.units = arrayOfUnits;
   }

   public final void actionPerformed(ActionEvent ae) {
      UnitConverter unitConverter = ((Unit)this.units.get(0)).getConverterTo((Unit)this.dialog.unitCombo.getSelectedItem());
      double top = this.dialog.topField.getValue();
      top = unitConverter.convert(top);
      double left = this.dialog.leftField.getValue();
      left = unitConverter.convert(left);
      double bottom = this.dialog.bottomField.getValue();
      bottom = unitConverter.convert(bottom);
      double right = this.dialog.rightField.getValue();
      right = unitConverter.convert(right);
      this.dialog.topField.setText(ServiceRegistry.dates.format(top));
      this.dialog.leftField.setText(ServiceRegistry.dates.format(left));
      this.dialog.bottomField.setText(ServiceRegistry.dates.format(bottom));
      this.dialog.rightField.setText(ServiceRegistry.dates.format(right));
      this.units.clear();
      this.units.add((Unit)this.dialog.unitCombo.getSelectedItem());
   }
}
