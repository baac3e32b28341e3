/*
 * Key listener on MarginPanel's left field. After each key release it converts the typed value to
 * pixels, caps it at half the page width and stores it as the left margin.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.measure.converter.UnitConverter;
import javax.measure.unit.NonSI;
import javax.measure.unit.Unit;

final class FirstSizeFieldKeyListener implements KeyListener {
    
    private MarginPanel parent;
    
    FirstSizeFieldKeyListener(final MarginPanel e) {
        super();
        this.parent = e;
    }
    
    @Override
    public final void keyPressed(final KeyEvent keyEvent) {
    }
    
    @Override
    public final void keyReleased(final KeyEvent keyEvent) {
        final UnitConverter converter = ((Unit)this.parent.unitCombo.getSelectedItem()).getConverterTo(NonSI.PIXEL);
        // The field holds a value in the unit chosen in unitCombo; it is converted to pixels and
        // rounded to a whole pixel.
        int round = (int)Math.round(converter.convert(this.parent.leftField.getValue()));
        // Example: a page width of 612 gives a cap of 306; a value of 400 px is cut to 306, and
        // the field is rewritten in the chosen unit through the inverse converter.
        if (round > AppSettings.pageWidth.value / 2) {
            round = AppSettings.pageWidth.value / 2;
            final UnitConverter inverse = converter.inverse();
            this.parent.leftField.setText(Double.toString(inverse.convert(round)));
        }
        // The setting is written before update and refresh so that both see it.
        AppSettings.marginLeft.value = round;
        this.parent.update(AppSettings.marginLeft);
        this.parent.refresh();
    }
    
    @Override
    public final void keyTyped(final KeyEvent keyEvent) {
    }
}
