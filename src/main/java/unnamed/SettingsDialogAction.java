/*
 * Action behind a settings button that asks for a title under which to save the current scene
 * settings. When the helium setting is on, a warning dialog explaining a student license
 * restriction appears instead. Otherwise a dialog with a prefilled title field is built, and
 * SavePresetListener handles Ok.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

final class SettingsDialogAction implements ActionListener {
	
	final VisualPrefsPanel owner;
	
	SettingsDialogAction(final VisualPrefsPanel panel) {
		owner=panel;
	}

	@Override
	public final void actionPerformed(final ActionEvent event) {
		if(AppSettings.helium.value){
			// The restricted case shows only the warning and never builds the settings dialog.
			final MessageDialog e=new MessageDialog(
				MessageType.WARNING, new StudentLicenseRestrictionDialog(),
			owner.settings.getController().getWindow(), null);
			e.display();
		}else{
			final BaseDialog dialog=new BaseDialog(owner.settings.getController().getWindow(),
				"ChemDoodle Settings");
			final JComponent root=dialog.getContentPanel();
			
			final JPanel settings=new JPanel(new GridBagLayout());
			final GridBagBuilder constraints=new GridBagBuilder();
			final GridBagBuilder subConstraints=new GridBagBuilder();

			final JPanel namePanel=new JPanel(new GridBagLayout());
			namePanel.setBorder(new TitledBorder("Title"));
			final JTextField nameField=new JTextField(20);
			nameField.setText("My Scene Settings");
			// subConstraints.nextRow places the field on the row below its label.
			namePanel.add(new JLabel("ChemDoodle Settings Title"), subConstraints);
			namePanel.add(nameField, subConstraints.nextRow());
			// Fill BOTH lets the title panel stretch to its grid cell.
			constraints.fill=GridBagConstraints.BOTH;
			settings.add(namePanel, constraints);
			
			final JButton ok=new JButton("Ok");
			dialog.getRootPane().setDefaultButton(ok);
			// The listener gets the field and dialog so it can read the title and close the
			// dialog.
			ok.addActionListener(new SavePresetListener(this, nameField, dialog));
			// Settings sit on the west side with the button bar along the south edge.
			root.add(settings, BorderLayout.WEST);
			root.add(ComponentUtil.createButtonBar(new Component[]{
				ComponentUtil.createCloseButton(dialog, null),
				ok},
			null), BorderLayout.SOUTH);
			dialog.setVisible(true);
		}
	}
}
