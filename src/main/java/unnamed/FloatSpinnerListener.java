/*
 * Copies a slider move into a float setting. The slider's integer position is divided by the
 * divisor and stored as radians, as a fraction of 100, or unchanged. The same scaled number goes
 * to the owner's text box, converted from pixels when a unit box is given. Then the change flag is
 * set, and the owner, and its host if the owner is dirty, are updated and redrawn.
 */
package unnamed;

import javax.measure.unit.NonSI;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class FloatSpinnerListener implements ChangeListener {
  private final FloatSetting valueHolder;
  private final int divisor;
  private final boolean useRadians;
  private final boolean usePercent;
  private final UnitComboBox unit;
  private ValueSliderPanel owner;
  
  FloatSpinnerListener(ValueSliderPanel owner, int divisor, boolean useRadians, FloatSetting valueHolder, boolean usePercent, UnitComboBox unit) {
    this.owner = owner;
    this.divisor = divisor;
    this.useRadians = useRadians;
    this.valueHolder = valueHolder;
    this.usePercent = usePercent;
    this.unit = unit;
  }
  @Override
  public final void stateChanged(ChangeEvent evt) {
    int value = owner.slider.getValue();
    // Outside radian mode a zero position becomes 1, so the stored value is never zero: with
    // divisor 10 the value becomes 0.1.
    if (!owner.radians && value == 0)
      value = 1;
    float getValue = (float)value / divisor;
    if (useRadians)
      valueHolder.value = (float)Math.toRadians(getValue);
    else if (usePercent)
      valueHolder.value = getValue / 100.0F;
    else
      valueHolder.value = getValue;
    owner.textBox.setText(unit != null ? ServiceRegistry.dates.format(NonSI.PIXEL.getConverterTo(unit.getUnit()).convert((double)getValue)) : ServiceRegistry.dates.format((double)getValue));
    AppFlags.instance.changed = true;
    owner.update(valueHolder);
    if (owner.dirty && owner.host instanceof AppContext)
      ((AppContext)owner.host).update();
    owner.refresh();
  }
}
