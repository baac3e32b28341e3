package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.measure.converter.UnitConverter;
import javax.measure.unit.NonSI;
import javax.measure.unit.Unit;
import javax.swing.JComboBox;

/**
 * Inner class listener for the confirmation button at the bottom of the dialog.
 */
final class UnitConversionListener implements ActionListener
{
	private MessageDialog dialog;
	private final JComboBox box;
	private final DecimalTextField value;
	/**
	 * @param dialog   The conversion dialog.
	 * @param box      The combo box for selecting unit type.
	 * @param value    The numeric text holding the unit value.
	 */
	UnitConversionListener(MessageDialog dialog, JComboBox box, 
			DecimalTextField value)
	{
		this.dialog = dialog;
		this.box = box;
		this.value = value;
	}
	/**
	 * @param e  The event to be processed.
	 */
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		// The selected unit is converted to pixels, and the result is stored on the dialog before
		// it is closed.
		UnitConverter converter = 
			((Unit)box.getSelectedItem()).getConverterTo(NonSI.PIXEL);
		dialog.numericInput = converter.convert(value.getValue());
		dialog.dispose();
	}
}
