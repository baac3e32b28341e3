/*
 * Key listener on MarginPanel's top field. After each key release it converts the typed value to
 * pixels, caps it at half the page height and stores it as the top margin.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.measure.converter.UnitConverter;
import javax.measure.unit.NonSI;
import javax.measure.unit.Unit;

final class SecondSizeFieldKeyListener implements KeyListener {
    
    private MarginPanel parent;
    
    SecondSizeFieldKeyListener(final MarginPanel e) {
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
        int round = (int)Math.round(converter.convert(this.parent.topField.getValue()));
        // Example: a page height of 792 gives a cap of 396; a value of 420 px is cut to 396, and
        // the field text is rewritten in the chosen unit by the inverse converter.
        if (round > AppSettings.pageHeight.value / 2) {
            round = AppSettings.pageHeight.value / 2;
            final UnitConverter inverse = converter.inverse();
            this.parent.topField.setText(Double.toString(inverse.convert(round)));
        }
        // The setting is written before update and refresh so that both see it.
        AppSettings.marginTop.value = round;
        this.parent.update(AppSettings.marginTop);
        this.parent.refresh();
    }
    
    @Override
    public final void keyTyped(final KeyEvent keyEvent) {
    }
}
