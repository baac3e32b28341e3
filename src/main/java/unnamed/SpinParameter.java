/*
 * One row of nuclear spin input in an NmrDialog: a combo box of spin labels, an integer count
 * field and a decimal value field. layout places the row in a grid panel. addSlider adds a second
 * row whose slider adjusts the value in hundredths, through a SliderChangeListener that is given
 * this object. compareTo orders rows by value, largest first, and toString joins spin index, count
 * and value with colons.
 */
package unnamed;

import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;

final class SpinParameter implements Comparable {

    /**
     * Zero-based row position, shown to the user as index + 1.
     */
    private final int index;
    final NmrDialog parent;
    final JComboBox spinCombo;
    private final NumericTextField numberField;
    final DecimalTextField valueField;
    // Do not change the order of items!
    private final String[] spinLabels = {"1/2", "1", "3/2", "2", "5/2", "3", "7/2", "4", "9/2"};

    public SpinParameter(NmrDialog parent, int index) {
        this.parent = parent;
        this.index = index;
        spinCombo = new JComboBox(spinLabels);
        numberField = new NumericTextField(2);
        valueField = new DecimalTextField(6);
        // Starts at spin index 0 ("1/2"), a count of "1" and a value of "0".
        setValues(0, "1", "0");
    }

    public void layout(JPanel panel, GridBagBuilder builder) {
        panel.add(new JLabel("<html><b>" + (index + 1) + "</b></html>"), builder.nextRow());
        panel.add(spinCombo, builder.advanceColumn());
        // The fill mode is saved and restored so that only the number and value fields are left
        // unstretched, while the shared builder keeps its mode for later rows.
        int mode = builder.fill;
        builder.fill = builder.NONE;
        panel.add(numberField, builder.advanceColumn());
        panel.add(valueField, builder.advanceColumn());
        builder.fill = mode;
    }

    @Override
    public int compareTo(Object object) {
        // Anything that is not a SpinParameter raises ClassCastException.
        if (!(object instanceof SpinParameter))
            throw new ClassCastException("A ParameterContainer object is expected.");
        Double other = ((SpinParameter) object).valueField.getValue();
        Double self = valueField.getValue();
        // Comparing other to self reverses the order, so when sorted a row with value 2.5 comes
        // before one with 1.0.
        return other.compareTo(self);
    }

    public DecimalTextField getValueField() {
        return valueField;
    }

    public NumericTextField getNumberField() {
        return numberField;
    }

    public boolean isComplete() {
        // A row counts as complete with a positive count and any non-zero value, including
        // negative values.
        return (numberField.getValue() > 0 && valueField.getValue() != 0.0);
    }

    public void addSlider(JPanel panel, GridBagBuilder builder) {
        // The slider works in hundredths, and the cast truncates: a value of 1.5 becomes 150,
        // giving a range of -850 to 1150, that is 10.00 either side of the value.
        int value = (int) (valueField.getValue() * 100);
        JSlider slider = new JSlider(SwingConstants.HORIZONTAL, value - 1000, value + 1000, value);
        slider.setPreferredSize(new Dimension(400, 40));
        slider.setPaintTrack(true);
        // A major tick every 100 steps is every 1.00 of value; minor ticks fall on each 0.01.
        slider.setMajorTickSpacing(100);
        slider.setMinorTickSpacing(1);
        slider.setPaintTicks(true);
        JLabel label1 = new JLabel("<html><b>Spin</b>: " + spinLabels[spinCombo.getSelectedIndex()] + " <b>Number</b>: " + numberField.getValue() + "</html>");
        panel.add(label1, builder);
        GridBagBuilder verticalBuilder = builder.advanceColumn();
        verticalBuilder.anchor = verticalBuilder.LINE_END;
        panel.add(slider, verticalBuilder);
        JLabel label2 = new JLabel(ServiceRegistry.dates.numberFormat.format(valueField.getValue()));
        label2.setPreferredSize(new Dimension(50, 40));
        panel.add(label2, builder.advanceColumn());
        // Moves the builder on so that the next row starts below this slider row.
        builder.nextRow();
        slider.addChangeListener(new SliderChangeListener(this, slider, label2));
    }

    /**
     * Set spin and number, and fill the displayed value with the given text.
     */
    public void setValues(int spinIndex, String numberText, String valueText) {
        // JComboBox rejects an index outside the 9 labels, that is anything but 0 to 8, with an
        // IllegalArgumentException.
        spinCombo.setSelectedIndex(spinIndex);
        numberField.setText(numberText);
        valueField.setText(valueText);
    }

    @Override
    public String toString() {
        // With spin index 2, count "3" and value "1.25", this gives "2:3:1.25".
        return spinCombo.getSelectedIndex() + ":" + numberField.getText() + ":" + valueField.getText();
    }
}
