/*
 * A tool panel that shows the page size as a width and a height in a chosen unit: centimetres,
 * inches, millimetres or pixels. It also turns the entered values back into a pixel Dimension. The
 * constructor lays out the exchange button, both fields and the unit combo, and attaches the
 * unit-change listener together with a one-element list that starts as pixels. It ends by calling
 * execute(), which fills the fields from the page size. getDimension() converts the fields to
 * whole pixels, and it warns and throws when a side is above 300,000 pixels or rounds to zero.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.measure.converter.UnitConverter;
import javax.measure.quantity.Quantity;
import javax.measure.unit.NonSI;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;

public final class SceneSizePanel extends ToolPanel
{
    public SceneSizePanel(final MainContext context)
    {
        this.context = context;
        final SceneSizePanel panel = this;
        panel.setLayout(new GridBagLayout());
        panel.setBorder(new EmptyBorder(5, 5, 5, 5));
        // The order here is the order the combo lists the units.
        panel.units = new ArrayList(4);
        panel.units.add(SI.CENTI(SI.METER));
        panel.units.add(NonSI.INCH);
        panel.units.add(SI.MILLI(SI.METER));
        panel.units.add(NonSI.PIXEL);
        // Handed to the unit listener; it starts with pixels, matching the combo's initial
        // selection and the height label's text.
        final ArrayList<Unit<? extends Quantity>> list = new ArrayList<Unit<? extends Quantity>>(1);
        list.add(NonSI.PIXEL);
        final GridBagBuilder gbb = new GridBagBuilder();
        // The height row has only this label for its unit, so one combo governs both fields.
        final JLabel unitLabel = new JLabel("  " + NonSI.PIXEL);
        panel.unitCombo = new JComboBox(panel.units.toArray());
        panel.unitCombo.setSelectedItem(NonSI.PIXEL);
        panel.widthField = new DecimalTextField(5);
        panel.heightField = new DecimalTextField(5);
        panel.unitCombo.addActionListener(new UnitConversionListener3(panel, unitLabel, list));
        panel.widthField.setLocked(true);
        panel.heightField.setLocked(true);
        final JButton exchangeButton = new ArrowButton2(panel);
        exchangeButton.setUI(new ExchangeButtonUI());
        exchangeButton.addActionListener(new SwapTextListener(panel));
        exchangeButton.setToolTipText("Exchange Dimensions");
        GridBagBuilder constraints = gbb.nextRow();
        // The exchange button spans the rest of the column, so it sits beside both the width row
        // and the height row.
        constraints.gridheight = GridBagConstraints.REMAINDER;
        constraints.fill = GridBagConstraints.VERTICAL;
        constraints.anchor = GridBagConstraints.LINE_END;
        panel.add(exchangeButton, constraints);
        final JLabel firstLabel = new JLabel("Width:");
        constraints = gbb.advanceColumn();
        constraints.anchor = GridBagConstraints.LINE_END;
        constraints.weightx = 0;
        panel.add(firstLabel, constraints);
        constraints = gbb.advanceColumn();
        constraints.weightx = 0;
        panel.add(panel.widthField, constraints);
        constraints = gbb.advanceColumn();
        constraints.anchor = GridBagConstraints.LINE_START;
        panel.add(panel.unitCombo, constraints);
        final JLabel secondLabel = new JLabel("Height:");
        // Starts the height row one column in, so its label lines up under "Width:" next to the
        // button.
        constraints = gbb.nextRow().advanceColumn();
        constraints.anchor = GridBagConstraints.LINE_END;
        constraints.weightx = 0;
        panel.add(secondLabel, constraints);
        constraints = gbb.advanceColumn();
        constraints.weightx = 0;
        panel.add(panel.heightField, constraints);
        constraints = gbb.advanceColumn();
        constraints.anchor = GridBagConstraints.LINE_START;
        panel.add(unitLabel, constraints);
        // Called last, because execute() reads unitCombo and both fields, which must exist by
        // then.
        panel.execute();
    }

    public final Dimension getDimension()
    {
        try
        {
            // Converts from the displayed unit to pixels; with pixels selected this is the
            // identity, so 1000.4 becomes 1000 after rounding and 0.3 becomes 0.
            final UnitConverter converter = ((Unit) unitCombo.getSelectedItem()).getConverterTo(NonSI.PIXEL);
            final int dialWidth = (int) Math.round(converter.convert(widthField.getValue()));
            final int dialHeight = (int) Math.round(converter.convert(heightField.getValue()));
            // The size limit is checked before zero, so a pair such as 400000 × 0 reports the
            // limit.
            if (dialWidth > 300000 || dialHeight > 300000)
            {
                final MessageText message = new MessageText(
                        "The maximum value for width or height is 300,000 pixels.");
                final MessageDialog popup = new MessageDialog(MessageType.WARNING,
                        message, context.getPanels().getFrame(), null);
                popup.show();
                // The dialog's own message object is thrown, so callers receive the same text the
                // user saw.
                throw message;
            }
            else if (dialWidth == 0 || dialHeight == 0)
            {
                final MessageText message = new MessageText(
                        "Please enter nonzero height and width values.");
                final MessageDialog popup = new MessageDialog(MessageType.WARNING,
                        message, context.getPanels().getFrame(), null);
                popup.show();
                throw message;
            }
            else
            {
                return new Dimension(dialWidth, dialHeight);
            }
        }
        catch (final Throwable thrown)
        {
            // Nothing is wrapped: the original throwable, whether the warning or an error from
            // conversion or field reading, leaves unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void execute()
    {
        // Opposite direction to getDimension: the page size in pixels is converted into the
        // selected unit for display.
        final UnitConverter converter = NonSI.PIXEL.getConverterTo((Unit) unitCombo.getSelectedItem());
        final double dialWidth = converter.convert(context.getPanels().getPageSize().getWidth());
        final double dialHeight = converter.convert(context.getPanels().getPageSize().getHeight());
        widthField.setText(ServiceRegistry.dates.format(dialWidth));
        heightField.setText(ServiceRegistry.dates.format(dialHeight));
    }

    /**
     * Rethrows the given throwable without wrapping it, checked or not.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so no check happens and the throwable passes through
        // as is; the RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    private ArrayList units;

    JComboBox unitCombo;

    DecimalTextField widthField;

    DecimalTextField heightField;

    private final MainContext context;
}
