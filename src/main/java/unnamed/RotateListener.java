/*
 * Confirms the rotate dialog: it checks that an angle was entered, turns it into radians with the
 * direction chosen by the radio button, closes the dialog and rotates the selected atoms and
 * shapes.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;

final class RotateListener implements ActionListener {
	private RotateAction owner;
	private final DecimalTextField angleField;
	private final JRadioButton radioButton;
	private final BaseDialog dialog;

	RotateListener(RotateAction owner, DecimalTextField angleField, JRadioButton radioButton, BaseDialog dialog) {
		this.owner = owner;
		this.angleField = angleField;
		this.radioButton = radioButton;
		this.dialog = dialog;
	}

	public final void actionPerformed(ActionEvent event) {
		if (angleField.getText().length() == 0) {
			MessageDialog md = new MessageDialog(MessageType.WARNING, new MessageText("Please provide an angle to rotate."), owner.context.getMainWindow().getFrame(), null);
			md.show();
		} else {
			// Example: 450 becomes 90; with the radio button selected it becomes 270, and the sign
			// flip then gives -270 degrees, otherwise -90.
			double angle = angleField.getValue() % 360.0;

			if (radioButton.isSelected())
				angle = 360.0 - angle;
			angle *= -1;
			dialog.dispose();
			owner.context.getGeometryEditor().rotate((float)Math.toRadians(angle), owner.context.getSelection().getAtoms(), owner.context.getSelection().getShapes());
			owner.context.markModified();
			owner.context.refresh();
		} 
	} 
}
