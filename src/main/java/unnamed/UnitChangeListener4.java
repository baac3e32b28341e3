/*
 * Responds to a unit change by updating the panel's unit label and rewriting the alternate text
 * box. In pixels, the box shows the option's integer value, in degrees when radians are used. For
 * any other unit, the box's current number is converted with the combo's converter.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.measure.unit.NonSI;

final class UnitChangeListener4 implements ActionListener {
  private final UnitComboBox unitCombo;
  private final boolean useRadians;
  private final IntegerOption option;
  private ValueSliderPanel owner;
  
  UnitChangeListener4(ValueSliderPanel owner, UnitComboBox unitCombo, boolean useRadians, IntegerOption option) {
    this.owner = owner;
    this.unitCombo = unitCombo;
    this.useRadians = useRadians;
    this.option = option;
  }
  @Override
  public final void actionPerformed(ActionEvent evt) {
    // The label is rewritten only when isAvailable returns false.
    if (!unitCombo.isAvailable())
      owner.unitLabel.setText(unitCombo.getUnit().toString());
    if (unitCombo.getUnit() == NonSI.PIXEL)
      owner.textBoxAlt.setText(ServiceRegistry.dates.format(useRadians ? Math.toDegrees(option.value) : (double)option.value));
    else
      owner.textBoxAlt.setText(ServiceRegistry.dates.format(unitCombo.getConverter().convert(owner.textBoxAlt.getDoubleValue())));
  }
}
