/*
 * When a LabeledMeasures entry is picked, converts both of its values from the second measure's
 * unit into the unit selected in the panel. It writes them to the width and height fields,
 * switches the panel's unit selector to the entry's unit and sets the global changed flag.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.measure.converter.UnitConverter;
import javax.measure.unit.Unit;
import javax.swing.JComboBox;

final class ComboSelectionListener3 implements ActionListener
{
    ComboSelectionListener3(final DimensionPanel panel, final JComboBox target)
    {
        editor = panel;
        combo = target;
    }

    /*
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public final void actionPerformed(final ActionEvent arg)
    {
        final LabeledMeasures measure = (LabeledMeasures) combo.getSelectedItem();
        // An empty combo has no selection, and then nothing is written.
        if (measure == null)
        {
            return;
        }
        // Both values are converted with the second measure's unit; the first measure's own unit
        // is not consulted.
        final UnitConverter converter = measure.getSecondMeasure().getUnit().getConverterTo(
                (Unit) editor.unitSelector.getSelectedItem());
        // The stored values must be Float objects, or the cast fails before any field is touched.
        final double dialWidth = converter.convert(((Float) measure.getFirstMeasure()
                .getValue()).floatValue());
        final double dialHeight = converter.convert(((Float) measure.getSecondMeasure()
                .getValue()).floatValue());
        editor.widthField.setText(ServiceRegistry.dates.format(dialWidth));
        editor.heightField.setText(ServiceRegistry.dates.format(dialHeight));
        // Done only after the fields are written, so the conversion above used the unit that was
        // selected before this line.
        editor.unitSelector.setSelectedItem(((LabeledMeasures) combo.getSelectedItem())
                .getSecondMeasure().getUnit());
        AppFlags.state.changed = true;
    }

    private DimensionPanel editor;

    private final JComboBox combo;
}
