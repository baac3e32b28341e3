/*
 * Builds the connection part of a settings form and fills it from the stored application settings.
 * The constructor lays out an update-check box, a titled login grid, a sync box paired with that
 * grid, and a button that purges third-party credentials. Each control gets a listener that
 * receives this panel, and Validate and purge also get the app context. populate() copies the
 * username, password, automatic-login and update-check values into the controls and turns the
 * login controls on only when automatic login is set.
 */
package unnamed;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

//class ConnectionSettingsPanel
public final class ConnectionSettingsPanel extends FormPanel {

	// declarations
	private final JCheckBox syncAccountCheckBox;
	private final JCheckBox autoUpdateCheckBox;
    /**
     * Unlike the other controls, the two credential fields are package-visible, so other classes
     * in this package can read them through a reference to this panel.
     */
    final JTextField usernameField;
    final JPasswordField passwordField;
	private final JButton validateButton;
	private final JButton clearButton;

    public ConnectionSettingsPanel(AppContext ki) {
		addTitle("Connections");
		
		autoUpdateCheckBox = new JCheckBox("");
		autoUpdateCheckBox.addActionListener(new UpdateActionListener(this));
		addLabeledField("Automatically Check for Updates when Loading", autoUpdateCheckBox);

		// init controls
		final JPanel panelLoginFields = new JPanel(new GridLayout(3, 2));
		panelLoginFields.setBorder(new TitledBorder("Login Information"));

		// The 3 by 2 grid fills row by row, so this add order gives label and field, label and
		// field, then Clear and Validate across its six cells.
		panelLoginFields.add(new JLabel("Username:"));
		usernameField = new JTextField(8);
		panelLoginFields.add(usernameField);
		panelLoginFields.add(new JLabel("Password:"));
		passwordField = new JPasswordField(8);
		panelLoginFields.add(passwordField);

		clearButton = new JButton("Clear");
		panelLoginFields.add(clearButton);
		validateButton = new JButton("Validate");
		panelLoginFields.add(validateButton);
		validateButton.addActionListener(new ApplyActionListener5(this, ki));
		clearButton.addActionListener(new ClearFieldsListener(this));

		syncAccountCheckBox = new JCheckBox("Sync with Account at Startup");
		addComponentPair(syncAccountCheckBox, panelLoginFields);
		syncAccountCheckBox.addActionListener(new RefreshPanelListener(this, panelLoginFields));

		addTitle("Third Party Credentials");
		addNote("To purge all third party credentials (Twitter, LabArchives, etc.) associated with this user account for ChemDoodle, press this button. Third party credentials are associated with the current user account. <strong>DO NOT</strong> store credentials for third party tools unless you are the only person to use this account.");

		JButton buttonPurgeCredentials = new JButton("Purge 3rd Party Credentials");
		GridBagBuilder gridBagBuilder = getLayoutConstraints().nextRow();
		gridBagBuilder.gridwidth = GridBagBuilder.REMAINDER;
		add(buttonPurgeCredentials, gridBagBuilder);
		buttonPurgeCredentials.putClientProperty("Quaqua.Button.style", "bevel");
		buttonPurgeCredentials.addActionListener(new PurgeCredentialsListener(this, ki));
	}
	
	@Override
	public final void populate() {
		usernameField.setText(AppSettings.username.value);
		passwordField.setText(AppSettings.password.value);
		
		// With automatic login off, Validate and Clear are disabled, and so are the text fields
		// below, so the login group can be used only while sync is selected.
		if (AppSettings.automaticLogin.value) {
			syncAccountCheckBox.setSelected(true);
			validateButton.setEnabled(true);
			clearButton.setEnabled(true);
		} else {
			syncAccountCheckBox.setSelected(false);
			validateButton.setEnabled(false);
			clearButton.setEnabled(false);
		}

		usernameField.setEnabled(AppSettings.automaticLogin.value);
		passwordField.setEnabled(AppSettings.automaticLogin.value);
		validateButton.setEnabled(AppSettings.automaticLogin.value);
		autoUpdateCheckBox.setSelected(AppSettings.checkUpdatesDuringSplash.value);
	}
}
