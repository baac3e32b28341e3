/*
 * Runs a focus-gain pass only while the owner's extra field still has focus. Each such pass
 * toggles a client-property flag on the field and applies the field value to the wheel only when
 * it sets the flag, so qualifying runs alternate between applying and just clearing. Whenever the
 * wheel is active, its display is repainted, whatever the focus state.
 */
package unnamed;

final class ColorWheelFocusTask
  implements Runnable
{
  private FieldsNotEmptyListener owner;
  private final boolean focused;
  
  ColorWheelFocusTask(FieldsNotEmptyListener l, boolean focus)
  {
    this.owner = l;
    this.focused = focus;
  }
  
  @Override
  public final void run()
  {
    if ((this.focused) && (this.owner.extraField.hasFocus())) {
      if (Boolean.TRUE.equals(this.owner.extraField.getClientProperty("Xoetrope.XUI.ColorWheel.DocumentEvent"))) {
        this.owner.extraField.putClientProperty("Xoetrope.XUI.ColorWheel.DocumentEvent", null);
      } else {
        this.owner.extraField.putClientProperty("Xoetrope.XUI.ColorWheel.DocumentEvent", Boolean.TRUE);
        this.owner.wheel.applyFieldValue();
      }
    }
    if (this.owner.wheel.active) {
      this.owner.wheel.display.repaint();
    }
  }
}
