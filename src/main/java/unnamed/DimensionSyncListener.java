/*
 * On an action event, repaints the dialog and copies the size from whichever field has focus into
 * the other field. In percent mode the text is copied unchanged. In any other unit the other side
 * is computed from the original size's aspect ratio and formatted with ServiceRegistry.dates.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.measure.unit.NonSI;
import javax.measure.unit.Unit;
import javax.swing.JComboBox;

final class DimensionSyncListener
implements ActionListener {
    private final BaseDialog dialog;
    private final JComboBox unitBox;
    private final DecimalTextField widthField;
    private final DecimalTextField heightField;
    private final Dimension originalSize;

    DimensionSyncListener(Host host, BaseDialog baseDialog, JComboBox jComboBox, DecimalTextField numericTextField2, DecimalTextField numericTextField22, Dimension dimension) {
        this.dialog = baseDialog;
        this.unitBox = jComboBox;
        this.widthField = numericTextField2;
        this.heightField = numericTextField22;
        this.originalSize = dimension;
    }

    public final void actionPerformed(ActionEvent e2) {
        this.dialog.repaint();
        if ((Unit)this.unitBox.getSelectedItem() == NonSI.PERCENT) {
            // Focus picks the direction: the focused field is taken as the source. When the width
            // field lacks focus, the height field is the source, even if neither field has focus.
            if (this.widthField.isFocusOwner()) {
                this.heightField.setText(this.widthField.getText());
                return;
            }
            this.widthField.setText(this.heightField.getText());
        } else {
            double d2;
            if (this.widthField.isFocusOwner()) {
                // Calculates the other side from the original aspect ratio; e.g. width 200 on a
                // 400x200 original gives height 200*200/400 = 100.
                d2 = this.widthField.getValue() * this.originalSize.getHeight() / this.originalSize.getWidth();
                this.heightField.setText(ServiceRegistry.dates.format(d2));
            } else {
                // Mirror of the width case. Example: height 100 on a 400x200 original gives width
                // 100*400/200 = 200.
                d2 = this.heightField.getValue() * this.originalSize.getWidth() / this.originalSize.getHeight();
                this.widthField.setText(ServiceRegistry.dates.format(d2));
            }
        }
    }
}
