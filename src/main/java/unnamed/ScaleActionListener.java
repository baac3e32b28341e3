/*
 * Applies the scale dialog's settings when its action fires. With the dimensions button cleared,
 * each chosen molecule that has bonds is scaled evenly so that its minimum, average or maximum
 * bond length matches the entered target, and the resulting actions are grouped into one undoable
 * edit. With the dimensions button selected, the selection's atoms and shapes are scaled to the
 * entered width and height, given either in percent or in a unit converted to pixels. Any invalid
 * input shows a warning and returns with the dialog still open.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.measure.converter.UnitConverter;
import javax.measure.unit.NonSI;
import javax.measure.unit.Unit;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;

final class ScaleActionListener
implements ActionListener {
    private Host host;
    private final JRadioButton dimensionsButton;
    private final DecimalTextField widthField;
    private final DecimalTextField heightField;
    /**
     * The size the width and height entries are measured against. A zero side forces that axis's
     * factor to 1.
     */
    private final Dimension originalSize;
    private final JComboBox sizeUnitBox;
    private final DecimalTextField bondLengthField;
    private final JCheckBox allMoleculesBox;
    private final JComboBox bondUnitBox;
    /**
     * The minimum and average buttons pick the reference bond length. When neither is selected,
     * the maximum is used.
     */
    private final JRadioButton minimumButton;
    /**
     * When selected, each bond's stroked length is measured instead of its plain length.
     */
    private final JRadioButton strokeWidthButton;
    private final JRadioButton averageButton;
    private final BaseDialog dialog;

    ScaleActionListener(Host host, JRadioButton jRadioButton, DecimalTextField numericTextField2, DecimalTextField numericTextField22, Dimension dimension, JComboBox jComboBox, DecimalTextField numericTextField23, JCheckBox jCheckBox, JComboBox jComboBox2, JRadioButton jRadioButton2, JRadioButton jRadioButton3, JRadioButton jRadioButton4, BaseDialog baseDialog) {
        this.host = host;
        this.dimensionsButton = jRadioButton;
        this.widthField = numericTextField2;
        this.heightField = numericTextField22;
        this.originalSize = dimension;
        this.sizeUnitBox = jComboBox;
        this.bondLengthField = numericTextField23;
        this.allMoleculesBox = jCheckBox;
        this.bondUnitBox = jComboBox2;
        this.minimumButton = jRadioButton2;
        this.strokeWidthButton = jRadioButton3;
        this.averageButton = jRadioButton4;
        this.dialog = baseDialog;
    }

    public final void actionPerformed(ActionEvent e2) {
        if (!this.dimensionsButton.isSelected()) {
            // Three checks run in order: above 1000, empty text, zero. Each one warns and returns.
            // The 1000 limit applies to the number as typed, before any unit conversion.
            if (this.bondLengthField.getValue() > 1000.0) {
                MessageDialog messageDialog = new MessageDialog(MessageType.WARNING, new MessageText("Please provide a bond length less than 1,000 pixels."), this.host.context.getGui().getFrame(), null);
                messageDialog.show();
                return;
            }
            if (this.bondLengthField.getText().length() == 0) {
                MessageDialog messageDialog = new MessageDialog(MessageType.WARNING, new MessageText("Please provide a bond length to scale to."), this.host.context.getGui().getFrame(), null);
                messageDialog.show();
                return;
            }
            if (this.bondLengthField.getValue() == 0.0) {
                MessageDialog messageDialog = new MessageDialog(MessageType.WARNING, new MessageText("Please enter a nonzero value."), this.host.context.getGui().getFrame(), null);
                messageDialog.show();
                return;
            }
            // The default is a single molecule built from the selection's atoms and bonds. With
            // the all-molecules box checked, the selection's molecule list is used instead.
            ArrayList arrayList = new ArrayList(1);
            arrayList.add(new DrawableMolecule(this.host.context.getSelection().getAtoms(), this.host.context.getSelection().getBonds()));
            if (this.allMoleculesBox.isSelected()) {
                arrayList = this.host.context.getSelection().getMolecules();
            }
            UnitConverter unitConverter = ((Unit)this.bondUnitBox.getSelectedItem()).getConverterTo(NonSI.PIXEL);
            ArrayList<ScaleAction> arrayList2 = new ArrayList<ScaleAction>();
            for (DrawableMolecule drawableMolecule : (ArrayList<DrawableMolecule>)arrayList) {
                float f2;
                // Molecules without bonds are skipped, which also keeps the average below from
                // dividing by zero.
                if (drawableMolecule.getBondList().size() <= 0) continue;
                if (this.minimumButton.isSelected()) {
                    // Starts at positive infinity so that the first bond always replaces it. The
                    // maximum branch mirrors this with negative infinity.
                    f2 = Float.POSITIVE_INFINITY;
                    for (DrawableBond drawableBond : (ArrayList<DrawableBond>)drawableMolecule.getBondList()) {
                        f2 = Math.min(f2, this.strokeWidthButton.isSelected() ? drawableBond.getStrokedLength() : drawableBond.getLength());
                    }
                } else if (this.averageButton.isSelected()) {
                    f2 = 0.0f;
                    for (DrawableBond drawableBond : (ArrayList<DrawableBond>)drawableMolecule.getBondList()) {
                        f2 += this.strokeWidthButton.isSelected() ? drawableBond.getStrokedLength() : drawableBond.getLength();
                    }
                    // Example: bond lengths 20, 30 and 40 give 90 / 3 = 30.
                    f2 /= (float)drawableMolecule.getBondList().size();
                } else {
                    f2 = Float.NEGATIVE_INFINITY;
                    for (DrawableBond drawableBond : (ArrayList<DrawableBond>)drawableMolecule.getBondList()) {
                        f2 = Math.max(f2, this.strokeWidthButton.isSelected() ? drawableBond.getStrokedLength() : drawableBond.getLength());
                    }
                }
                // Skips a molecule whose reference length is zero or already within 0.0002 of the
                // target. This comparison uses the target as typed, not its pixel value.
                if (f2 == 0.0f || !(Math.abs(f2 - this.bondLengthField.getValue()) > 2.0E-4)) continue;
                // The same factor on both axes keeps the molecule's shape. A target of 30 px over
                // a reference of 20 gives 1.5 for x and y.
                float f3 = f2 = (float)(unitConverter.convert(this.bondLengthField.getValue()) / (double)f2);
                ScaleAction scaleAction = this.host.context.getTransformer().scaleMolecule(f2, f3, drawableMolecule);
                // A null result from scaleMolecule adds nothing to the undo edit.
                if (scaleAction == null) continue;
                arrayList2.add(scaleAction);
            }
            if (!arrayList2.isEmpty()) {
                // The label is plural only above one: "Scaled 1 molecule", "Scaled 3 molecules".
                CompoundAction compoundAction = new CompoundAction(this.host.context, "Scaled " + arrayList2.size() + " molecule" + (arrayList2.size() > 1 ? "s" : ""), arrayList2);
                this.host.context.getUndoManager().addEdit(compoundAction, true);
            }
            // The refresh happens even when no molecule was scaled.
            this.host.context.refreshState();
            this.host.context.refresh();
        } else {
            float f4;
            float f5;
            // Checks run in order: either side above 300000, either field empty, then a zero entry
            // on a side whose original size is nonzero.
            if (this.widthField.getValue() > 300000.0 || this.heightField.getValue() > 300000.0) {
                MessageDialog messageDialog = new MessageDialog(MessageType.WARNING, new MessageText("The maximum value for width or height is 300,000 pixels."), this.host.context.getGui().getFrame(), null);
                messageDialog.show();
                return;
            }
            if (this.widthField.getText().length() == 0 || this.heightField.getText().length() == 0) {
                MessageDialog messageDialog = new MessageDialog(MessageType.WARNING, new MessageText("Please provide both a width and height."), this.host.context.getGui().getFrame(), null);
                messageDialog.show();
                return;
            }
            // A zero entry is accepted on a side whose original size is zero, because that side's
            // factor is forced to 1 below.
            if (this.widthField.getValue() == 0.0 && this.originalSize.getWidth() != 0.0 || this.heightField.getValue() == 0.0 && this.originalSize.getHeight() != 0.0) {
                MessageDialog messageDialog = new MessageDialog(MessageType.WARNING, new MessageText("Please enter nonzero values."), this.host.context.getGui().getFrame(), null);
                messageDialog.show();
                return;
            }
            if ((Unit)this.sizeUnitBox.getSelectedItem() == NonSI.PERCENT) {
                // Percent gives the factor directly, so 150 becomes 1.5.
                f5 = (float)this.widthField.getValue() / 100.0f;
                f4 = (float)this.heightField.getValue() / 100.0f;
            } else {
                UnitConverter unitConverter = ((Unit)this.sizeUnitBox.getSelectedItem()).getConverterTo(NonSI.PIXEL);
                // Other units are converted to pixels and divided by the original size. For
                // example, 200 px on a 400 px original width gives 0.5.
                f5 = (float)(unitConverter.convert(this.widthField.getValue()) / this.originalSize.getWidth());
                f4 = (float)(unitConverter.convert(this.heightField.getValue()) / this.originalSize.getHeight());
            }
            // A zero-size side would have divided by zero above. Forcing 1 leaves that axis
            // unchanged.
            if (this.originalSize.getWidth() == 0.0) {
                f5 = 1.0f;
            }
            if (this.originalSize.getHeight() == 0.0) {
                f4 = 1.0f;
            }
            // Confirmation is asked only when both factors are below 0.05 in magnitude. Any answer
            // other than YES cancels and leaves the dialog open.
            if (Math.abs(f5) < 0.05 && Math.abs(f4) < 0.05) {
                MessageDialog messageDialog = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent("Scaling Parameters", "Shrinking objects to tiny scales may cause problems, such as atom overlap. Continue?"), this.host.context.getGui().getFrame(), null);
                messageDialog.show();
                if (messageDialog.getResult() != ConfirmChoice.YES) {
                    return;
                }
            }
            this.host.context.getTransformer().scale(f5, f4, this.host.context.getSelection().getAtoms(), this.host.context.getSelection().getShapes(), true);
        }
        // Reached by both branches once validation passes. The early returns skip it so the user
        // can correct the input.
        this.dialog.dispose();
    }
}
