/*
 * On each key release, reads the alternate text box as a number, converts it to pixels when a unit
 * box is given, scales it, and sets the slider to the rounded result.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.measure.unit.NonSI;

final class ScaleKeyListener implements KeyListener {
  private final UnitComboBox scaleSource;
  private final int scaleFactor;
  private ValueSliderPanel owner;
  
  ScaleKeyListener(ValueSliderPanel owner, UnitComboBox unitCombo, int factor) {
    this.owner = owner;
    scaleSource = unitCombo;
    scaleFactor = factor;
  }
  @Override
  public final void keyPressed(KeyEvent evt) {
    /*unused*/
  }
  @Override
  public final void keyReleased(KeyEvent evt) {
    // For example, 1.25 with factor 10 gives 12.5, which rounds to 13.
    owner.slider.setValue((int)Math.round(scaleSource != null ? scaleSource.getUnit().getConverterTo(NonSI.PIXEL).convert(owner.textBoxAlt.getDoubleValue()) * scaleFactor : owner.textBoxAlt.getDoubleValue() * scaleFactor));
  }
  @Override
  public final void keyTyped(KeyEvent evt) {
    /*unused*/
  }
}
