/*
 * Document listener for a form dialog. On every insert, removal or attribute change it checks
 * whether the name, value and type fields are all non-empty, then passes that flag to two tasks
 * queued on the Swing event thread.
 */
package unnamed;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import net.xoetrope.swing.XColorWheel;

final class FieldsNotEmptyListener implements DocumentListener
{
	final JTextField extraField;
	final FormDialog dialog;
	/** The colour wheel the edited field feeds; the form dialog shows none. */
	final XColorWheel wheel = new XColorWheel();
	public FieldsNotEmptyListener(final FormDialog formDialog, final JTextField extraField)
	{
		this.dialog = formDialog;
		this.extraField = extraField;
	}
	@Override
	public final void insertUpdate(final DocumentEvent documentEvent)
	{
		updateButtons();
	}
	@Override
	public final void removeUpdate(final DocumentEvent documentEvent)
	{
		updateButtons();
	}
	@Override
	public final void changedUpdate(final DocumentEvent documentEvent)
	{
		updateButtons();
	}

	private void updateButtons()
	{
		boolean enabled = true;
		// Any single empty field gives false; for example, a blank type with name and value filled
		// in disables. Whitespace counts as text.
		if (dialog.nameField.getText().length() == 0)
			enabled = false;
		if (dialog.valueField.getText().length() == 0)
			enabled = false;
		if (dialog.typeField.getText().length() == 0)
			enabled = false;
		//enabled only while all three fields are filled in
		final boolean finalEnable = enabled;

		// Both tasks get this listener and the same flag, and invokeLater runs them on the event
		// dispatch thread in the order queued.
		SwingUtilities.invokeLater(new EnableButtonsTask(this, finalEnable));

		SwingUtilities.invokeLater(new ColorWheelFocusTask(this, finalEnable));
	}
}
