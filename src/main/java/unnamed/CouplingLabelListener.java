/*
 * Keeps the dialog's unit-dependent labels, pulse field and radio buttons in step with the unit
 * combo box each time its selection fires an action.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;

final class CouplingLabelListener implements ActionListener {
		private NmrDialog dialog;

		CouplingLabelListener(final NmrDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public final void actionPerformed(final ActionEvent e) {
			dialog.labels.get(0).setText("Coupling Constant ("
					+ MultipletShape.normalizeUnit((String) dialog.unitCombo.getSelectedItem()) + ")");
			// The delta symbol is shown as "ppm"; any other unit is shown exactly as selected.
			dialog.labels.get(1).setText(
					((String) dialog.unitCombo.getSelectedItem()).equals(Character.toString(GreekLetter.DELTA.getSymbol())) ? "ppm"
							: (String) dialog.unitCombo.getSelectedItem());
			dialog.labels.get(2).setText(MultipletShape.normalizeUnit((String) dialog.unitCombo.getSelectedItem()));
			// The pulse field is editable only for units other than G and Hz.
			dialog.pulseField.setEnabled(!((String) dialog.unitCombo.getSelectedItem()).equals("G")
					&& !((String) dialog.unitCombo.getSelectedItem()).equals("Hz"));
			// G selects the gauss and secondary buttons, Hz selects the hz and secondary buttons,
			// and any other unit selects the hz and ppm buttons.
			if (((String) dialog.unitCombo.getSelectedItem()).equals("G")) {
				dialog.gaussButton.setSelected(true);
				dialog.secondaryButton.setSelected(true);
			} else if (((String) dialog.unitCombo.getSelectedItem()).equals("Hz")) {
				dialog.hzButton.setSelected(true);
				dialog.secondaryButton.setSelected(true);
			} else {
				dialog.hzButton.setSelected(true);
				dialog.ppmButton.setSelected(true);
			}
		}
	}
