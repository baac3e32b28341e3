/*
 * Handles the confirm button of an add-attribute dialog by picking a target object, checking the
 * name and value fields, storing the pair as a property and recording an undoable edit. The target
 * is the drawing state's secondObject, or else a lone selected atom, or else a lone selected bond.
 * Each rejected entry shows a warning over the main window and leaves the dialog open. Only a
 * stored attribute disposes the dialog and refreshes the view.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

final class AddAttributeListener implements ActionListener {

	private final JTextField nameField, valueField;

	private final BaseDialog dialog;

	private AddAttributeAction2 owner;

	AddAttributeListener(AddAttributeAction2 owner, JTextField nameField, JTextField valueField, BaseDialog dialog) {
		this.owner = owner;
		this.nameField = nameField;
		this.valueField = valueField;
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		Drawable stuff = owner.app.getDocument().getDrawingState().secondObject;
		if (stuff == null) {
			// With one atom and one bond selected, the atom is chosen because it is tested first.
			if (owner.app.getSelection().getAtoms().size() == 1)
				stuff = (Drawable) owner.app.getSelection().getAtoms().get(0);
			else if (owner.app.getSelection().getBonds().size() == 1)
				stuff = (Drawable) owner.app.getSelection().getBonds().get(0);
		}
		// When neither fallback matches, there is no target and nothing is added.
		if (stuff == null)
			return;
		// This check runs before the empty-field check, so a duplicate name is reported even when
		// the value is blank.
		if (stuff.getProperty(nameField.getText()) != null) {
			// already an attribute with that name
			MessageDialog msg2 = new MessageDialog(MessageType.WARNING, new MessageText("This object already has an identifier with <b>"
					+ nameField.getText() + "</b> as its name. Please choose a different name."), owner.app.getWindow().getFrame(), null);
			msg2.show();
			return;
		}
		if (valueField.getText().length() != 0 && nameField.getText().length() != 0) {
			if (nameField.getText().startsWith("*ICL_")) {
				MessageDialog msg2 = new MessageDialog(MessageType.WARNING, new MessageText(
						"Attribute names can not begin with <b>*ICL_</b>. Please choose a different name."), owner.app.getWindow().getFrame(), null);
				msg2.show();
				return;
			}
			stuff.setProperty(nameField.getText(), valueField.getText());
			// remember the entered value
			AddAttributeAction2.previousNames.add(valueField.getText());
			// everything filled out
			owner.app.getUndoManager().addEdit(new AddAttributeEdit(owner.app, stuff.getProperty(nameField.getText())), true);
			dialog.dispose();
			owner.app.refreshView();
		} else {
			MessageDialog msg2 = new MessageDialog(MessageType.WARNING, new MessageText("Please fill in all fields."), owner.app.getWindow().getFrame(), null);
			msg2.show();
		}

	}

}
