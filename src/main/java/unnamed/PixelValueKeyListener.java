/*
 * After each key release, copies the text box value into the owner's slider, converted to pixels
 * and multiplied by scale.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.measure.unit.NonSI;

final class PixelValueKeyListener implements KeyListener {
    private final UnitComboBox unit;
    private ValueSliderPanel owner;
    private final int scale;
    PixelValueKeyListener(final ValueSliderPanel owner, final UnitComboBox unit, final int scale) {
        this.owner  = owner; // The SliderPanel
        this.unit   = unit;
        this.scale  = scale;
    }

    @Override
	public final void keyPressed(KeyEvent e) {}

    @Override
	public final void keyReleased(KeyEvent e) {
        // With no unit combo the value already counts as pixels. For example, 2.5 with scale 10
        // sets the slider to 25 after rounding.
        owner.slider.setValue((int) Math.round((unit != null) ? scale * unit.getUnit().getConverterTo(NonSI.PIXEL).convert(owner.textBox.getValue()) : scale * owner.textBox.getValue()));
    }

    @Override
	public final void keyTyped(KeyEvent e) {}
}
