/*
 * On key release while the lock box is checked, rewrites the width field from the height field.
 * Percent mode copies the text unchanged. In any other unit the width becomes height × original
 * height / original width, formatted with ServiceRegistry.dates.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.measure.unit.NonSI;
import javax.measure.unit.Unit;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;

final class InverseAspectRatioKeyListener
implements KeyListener {
    private final JComboBox unitBox;
    private final JCheckBox lockBox;
    private final DecimalTextField widthField;
    private final DecimalTextField heightField;
    private final Dimension originalSize;

    InverseAspectRatioKeyListener(Host host, JComboBox jComboBox, JCheckBox jCheckBox, DecimalTextField numericTextField2, DecimalTextField numericTextField22, Dimension dimension) {
        this.unitBox = jComboBox;
        this.lockBox = jCheckBox;
        this.widthField = numericTextField2;
        this.heightField = numericTextField22;
        this.originalSize = dimension;
    }

    public final void keyPressed(KeyEvent e2) {
    }

    public final void keyReleased(KeyEvent e2) {
        double d2;
        if ((Unit)this.unitBox.getSelectedItem() == NonSI.PERCENT) {
            if (this.lockBox.isSelected()) {
                this.widthField.setText(this.heightField.getText());
            }
        } else if (this.lockBox.isSelected()) {
            // Example: height 100 on a 400x200 original gives 100*200/400 = 50. The ratio is
            // height over width, the reverse of the factor AspectRatioKeyListener uses.
            d2 = this.heightField.getValue() * this.originalSize.getHeight() / this.originalSize.getWidth();
            this.widthField.setText(ServiceRegistry.dates.format(d2));
        }
    }

    public final void keyTyped(KeyEvent e2) {
    }
}
