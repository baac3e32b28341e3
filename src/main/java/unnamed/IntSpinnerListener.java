/*
 * Copies a slider move into an integer option. The position is divided by the divisor with integer
 * division, then stored as truncated radians, a truncated fraction of 100, or unchanged. The
 * scaled number is shown in the owner's alternate text box, converted from pixels when a unit box
 * is given. Then the change flag is set and the owner and its dirty host are updated.
 */
package unnamed;

import javax.measure.unit.NonSI;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class IntSpinnerListener implements ChangeListener {
  private final IntegerOption valueHolder;
  private final int divisor;
  private final boolean useRadians;
  private final boolean usePercent;
  private final UnitComboBox unit;
  private ValueSliderPanel owner;
  
  IntSpinnerListener(ValueSliderPanel owner, int divisor, boolean useRadians, IntegerOption valueHolder, boolean usePercent, UnitComboBox unit) {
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
    if (!owner.radians && value == 0)
      value = 1;
    // Every result is truncated. Position 25 with divisor 10 gives 2, 90 in radian mode stores 1,
    // and 50 in percent mode stores 0.
    int getValue = value / divisor;
    if (useRadians)
      valueHolder.value = (int)Math.toRadians(getValue);
    else if (usePercent)
      valueHolder.value = (int)((double)getValue / 100.0D);
    else
      valueHolder.value = getValue;
    owner.textBoxAlt.setText(unit != null ? ServiceRegistry.dates.format(NonSI.PIXEL.getConverterTo(unit.getUnit()).convert((double)getValue)) : ServiceRegistry.dates.format((double)getValue));
    AppFlags.instance.changed = true;
    owner.update(valueHolder);
    if (owner.dirty && owner.host instanceof AppContext)
      ((AppContext)owner.host).update();
    owner.refresh();
  }
}
