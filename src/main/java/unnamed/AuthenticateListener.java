/*
 * On a click, works out the server address, sends the login and password to its user_access_info
 * call, and reads the first "id" element of the XML reply as the user id. On success the id goes
 * into the uploader's static field, and also into the settings when asked, and the dialog closes.
 * Any failure, from a bad address to a non-OK status or a missing id, ends in an error message
 * while the dialog stays open for another try.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

/**
 * Asks the chosen LabArchives server for the user id of the login and password given, and keeps
 * it for posting; with "Remember me" ticked the id and server are stored in the settings.
 */
final class AuthenticateListener implements ActionListener {

	private final LabArchivesUploader owner;
	private final JTextField loginField;
	private final JPasswordField passwordField;
	private final JComboBox<String> urlBox;
	private final JTextField customUrlField;
	private final JCheckBox rememberBox;
	private final BaseDialog dialog;

	AuthenticateListener(final LabArchivesUploader owner, final JTextField loginField, final JPasswordField passwordField, final JComboBox<String> urlBox, final JTextField customUrlField, final JCheckBox rememberBox, final BaseDialog dialog) {
		this.owner = owner;
		this.loginField = loginField;
		this.passwordField = passwordField;
		this.urlBox = urlBox;
		this.customUrlField = customUrlField;
		this.rememberBox = rememberBox;
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		// The combo box's last entry stands for a custom address, taken trimmed from the text
		// field; with three entries, index 2 reads the field.
		String url = urlBox.getSelectedIndex() == urlBox.getItemCount() - 1 ? customUrlField.getText().trim() : (String) urlBox.getSelectedItem();
		// Relative API paths are appended to this base, so "host" becomes "host/".
		if (!url.endsWith("/")) {
			url += "/";
		}
		// Stored before the request, so it stays set even when the login fails.
		LabArchivesUploader.baseUrl = url;
		final HashMap params = new HashMap();
		params.put("login_or_email", loginField.getText());
		params.put("password", new String(passwordField.getPassword()));
		try {
			final HttpURLConnection connection = (HttpURLConnection) new URL(owner.buildUrl("api/users/user_access_info", params)).openConnection();
			// Any status other than 200 becomes an IOException, reported by the catch below.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("The server answered " + connection.getResponseCode() + ".");
			}
			final String uid;
			final InputStream in = connection.getInputStream();
			try {
				final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				// The parser is set not to load external entities, external DTDs or XIncludes, so
				// only the reply's own text is read.
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				factory.setXIncludeAware(false);
				factory.setExpandEntityReferences(false);
				final NodeList ids = factory.newDocumentBuilder().parse(in).getElementsByTagName("id");
				// Takes the first "id" in document order; a reply without one gives null.
				uid = ids.getLength() == 0 ? null : ids.item(0).getTextContent();
			} finally {
				// Closed in finally, so the stream is released even when parsing throws.
				in.close();
			}
			// A missing or empty id counts as a failed login.
			if (uid == null || uid.length() == 0) {
				throw new IOException("The server answered without a user id.");
			}
			LabArchivesUploader.uid = uid;
			// Without the tick the id lives only in the static field.
			if (rememberBox.isSelected()) {
				SettingsStore.labArchivesUid.value = uid;
				SettingsStore.labArchivesBaseUrl.value = url;
			}
			dialog.dispose();
		} catch (final Exception ex) {
			// The message is shown over the login dialog, which is left open.
			new MessageDialog(MessageType.ERROR, new MessageContent("LabArchives Authentication", "The login could not be checked: " + ex.getMessage()), dialog, null).show();
		}
	}
}
