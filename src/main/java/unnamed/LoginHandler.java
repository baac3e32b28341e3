/*
 * Builds a modal login form with fields for the username and password and a box to link the
 * account. The Login button's listener calls login, which shows a wait cursor and starts a
 * ReconnectRequest in the background. The request gets the entered name and password, the dialog
 * and its fields, and the close mode and link flag.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Asks for the online account's username and password and sends the login request.
 */
public final class LoginHandler {
	private final AppContext context;

	public LoginHandler(AppContext context) {
		this.context = context;
	}

	/**
	 * Shows the login form; with the link box ticked, a successful login is remembered.
	 */
	public final void showDialog() {
		BaseDialog dialog = new BaseDialog(context.getGui().getFrame(), "Login");
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new EmptyBorder(5, 5, 5, 5));
		JTextField nameField = new JTextField(20);
		JPasswordField passwordField = new JPasswordField(20);
		JCheckBox linkBox = new JCheckBox("Link account with this copy");
		// The builder hands out constraints: nextRow starts a row and advanceColumn moves one cell
		// to the right. Labels are anchored LINE_END so they sit against their fields.
		GridBagBuilder layout = new GridBagBuilder();
		GridBagBuilder constraints = layout.nextRow();
		constraints.anchor = GridBagConstraints.LINE_END;
		panel.add(new JLabel("Username:"), constraints);
		constraints = layout.advanceColumn();
		constraints.anchor = GridBagConstraints.LINE_START;
		panel.add(nameField, constraints);
		constraints = layout.nextRow();
		constraints.anchor = GridBagConstraints.LINE_END;
		panel.add(new JLabel("Password:"), constraints);
		constraints = layout.advanceColumn();
		constraints.anchor = GridBagConstraints.LINE_START;
		panel.add(passwordField, constraints);
		constraints = layout.nextRow();
		constraints.anchor = GridBagConstraints.LINE_START;
		// REMAINDER lets the link box span the whole last row, under both the labels and the
		// fields.
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		panel.add(linkBox, constraints);
		JButton loginButton = new JButton("Login");
		// The listener is given the fields, the dialog and the box, so it can read them when it
		// calls login.
		loginButton.addActionListener(new LoginActionListener(this, nameField, passwordField, dialog, linkBox));
		// As the default button, Login is pressed by Enter in either field.
		dialog.getRootPane().setDefaultButton(loginButton);
		dialog.getContentPanel().add(panel, BorderLayout.CENTER);
		dialog.getContentPanel().add(ComponentUtil.createButtonBar(new Component[] {ComponentUtil.createCloseButton(dialog, "Cancel"), loginButton}, null), BorderLayout.SOUTH);
		dialog.pack();
		// The dialog is centred after pack, once its size is known.
		ComponentUtil.centerOnScreen(dialog);
		dialog.setVisible(true);
	}

	/**
	 * Sends the login in the background. Close mode 0 closes the dialog on success; link stores
	 * the account once it is accepted.
	 */
	public final void login(JTextField nameField, JPasswordField passwordField, BaseDialog dialog, int closeMode, boolean link) {
		// The cursor stays busy while the request runs in the background.
		dialog.getContentPane().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		// The password's characters are made into a String here, because that is the form the
		// request takes.
		new ReconnectRequest(context, nameField.getText(), new String(passwordField.getPassword()), true, dialog, nameField, passwordField, closeMode, link).startAsync();
	}
}
