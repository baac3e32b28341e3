/*
 * Re-expresses the width and height fields in the unit newly picked in the panel's unit selector.
 * The one-element units list holds the unit the fields are currently in. Each call converts from
 * that unit to the new one and writes the results, then puts the new unit in the list so the next
 * change converts from there. It also updates the unit label and sets the global changed flag.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.measure.converter.UnitConverter;
import javax.measure.unit.Unit;
import javax.swing.JLabel;

final class UnitChangeListener3 implements ActionListener
{
    UnitChangeListener3(final DimensionPanel panel, final JLabel unitLabel, final ArrayList units)
    {
        editor = panel;
        label = unitLabel;
        this.units = units;
    }

    /*
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public final void actionPerformed(final ActionEvent arg)
    {
        label.setText("  " + editor.unitSelector.getSelectedItem());
        // Example: with centimetres stored and inches picked, 2.54 in the width field becomes 1
        // before formatting; picking the same unit again gives an identity converter that only
        // reformats the values.
        final UnitConverter converter = ((Unit) units.get(0)).getConverterTo(
                (Unit) editor.unitSelector.getSelectedItem());
        final double dialWidth = converter.convert(editor.widthField
                .getValue());
        final double dialHeight = converter
                .convert(editor.heightField.getValue());
        editor.widthField.setText(ServiceRegistry.dates.format(dialWidth));
        editor.heightField.setText(ServiceRegistry.dates.format(dialHeight));
        // Updated only after converting, because units.get(0) above must still name the old unit.
        units.clear();
        units.add((Unit) editor.unitSelector.getSelectedItem());
        AppFlags.state.changed = true;
    }

    private DimensionPanel editor;

    private final JLabel label;

    private final ArrayList units;
}
