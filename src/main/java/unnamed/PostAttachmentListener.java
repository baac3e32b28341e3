/*
 * Checks for a login first, then builds the whole archive in memory before any connection is
 * opened. The bytes are sent in one POST to the add_attachment endpoint. Only an HTTP 200 reply
 * counts as success. Every IOException along the way, including a non-200 reply, ends in the same
 * error message.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Posts the entry to LabArchives: the document, its preview image and its keywords, packed in
 * one archive, as an attachment of the user's notebook. Without a user id the login dialog is
 * shown first.
 */
final class PostAttachmentListener implements ActionListener {

	private final LabArchivesUploader owner;
	private final JTextField nameField;
	private final JTextField captionField;
	private final BufferedImage image;
	private final JTextArea keywordsArea;
	private final BaseDialog dialog;

	PostAttachmentListener(final LabArchivesUploader owner, final JTextField nameField, final JTextField captionField, final BufferedImage image, final JTextArea keywordsArea, final BaseDialog dialog) {
		this.owner = owner;
		this.nameField = nameField;
		this.captionField = captionField;
		this.image = image;
		this.keywordsArea = keywordsArea;
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		// The login dialog is expected to set the uid. If it is still null afterwards, the post is
		// dropped without any message.
		if (LabArchivesUploader.uid == null) {
			owner.showLoginDialog();
			if (LabArchivesUploader.uid == null) {
				return;
			}
		}
		// A blank or all-space name becomes "Untitled", which also gives the upload the filename
		// "Untitled.zip".
		final String name = nameField.getText().trim().length() == 0 ? "Untitled" : nameField.getText().trim();
		final String keywords = keywordsArea.getText().trim();
		try {
			final ByteArrayOutputStream archive = new ByteArrayOutputStream();
			// Empty keywords are passed as null, not as an empty string.
			owner.writeArchive(new BufferedOutputStream(archive), name, captionField.getText(), image, keywords.length() == 0 ? null : keywords);
			final HashMap params = new HashMap();
			params.put("filename", name + ".zip");
			final HttpURLConnection connection = (HttpURLConnection) new URL(owner.buildUrl("api/entries/add_attachment", params)).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/octet-stream");
			final OutputStream out = connection.getOutputStream();
			try {
				archive.writeTo(out);
			} finally {
				// The stream is closed even if writing fails, before the response is read.
				out.close();
			}
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				// A non-200 status is turned into an IOException so it reaches the shared error
				// path. For example, a 401 shows "The entry could not be posted: The server
				// answered 401.".
				throw new IOException("The server answered " + connection.getResponseCode() + ".");
			}
			// The dialog is disposed before the confirmation, so that message has no parent. The
			// error message uses the dialog as parent, and it stays open for another try.
			dialog.dispose();
			new MessageDialog(MessageType.CONFIRM, new MessageContent("LabArchives", name + " was posted to your notebook."), null, null).show();
		} catch (final IOException ex) {
			new MessageDialog(MessageType.ERROR, new MessageContent("LabArchives", "The entry could not be posted: " + ex.getMessage()), dialog, null).show();
		}
	}
}
