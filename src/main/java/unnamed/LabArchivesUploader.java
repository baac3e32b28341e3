/*
 * Posts the current drawing to the LabArchives API as an attachment. upload renders the owner's
 * content to an image and opens a dialog for filename, caption and keywords, whose Post button
 * hands this uploader, the fields and the image to PostAttachmentListener. writeArchive packs a
 * manifest, the saved document, a PNG preview and an optional index into one zip stream. buildUrl
 * joins the base URL, an API path, per-method query parameters and the signed parameters from
 * appendAuth. showLoginDialog collects credentials and a base URL for AuthenticateListener.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SignatureException;
import java.util.HashMap;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import org.w3c.dom.Element;

public final class LabArchivesUploader {
    /**
     * Read once when the class loads, so it holds whatever the setting held then; being static, it
     * is shared by every uploader.
     */
    static String uid = SettingsStore.labArchivesUid.value;

    /**
     * Falls back to the public API host when no base URL has been stored; showLoginDialog compares
     * this value with its list of presets.
     */
    static String baseUrl = SettingsStore.labArchivesBaseUrl.value == null ? "https://api.labarchives.com/" : SettingsStore.labArchivesBaseUrl.value;

    final Owner owner;

    public LabArchivesUploader(Owner owner) {
        this.owner = owner;
    }

    /**
     * Builds a URL as base URL, then path, then method query parameters, then auth parameters;
     * params supplies raw values, each URL-encoded with the configured charset.
     */
    String buildUrl(String path, HashMap params) {
        StringBuilder url = new StringBuilder(baseUrl);
        url.append(path);
        try {
            // Attachment uploads carry the stored uid and the filename from params; access-info
            // requests carry the login and password from params.
            if (path == "api/entries/add_attachment") {
                url.append("?uid=");
                url.append(URLEncoder.encode(uid, AppSettings.standardCharset.value));
                url.append("&filename=");
                url.append(URLEncoder.encode((String) params.get("filename"), AppSettings.standardCharset.value));
            } else if (path == "api/users/user_access_info") {
                url.append("?login_or_email=");
                url.append(URLEncoder.encode((String) params.get("login_or_email"), AppSettings.standardCharset.value));
                url.append("&password=");
                url.append(URLEncoder.encode((String) params.get("password"), AppSettings.standardCharset.value));
            }
        } catch (UnsupportedEncodingException e) {
            // On an unsupported charset the stack trace is printed and building continues, so the
            // URL may lack the parameters that failed to encode.
            e.printStackTrace();
        }
        // The auth parameters are appended for every path, each one starting with an ampersand.
        url.append(appendAuth(path));
        return url.toString();
    }

    public final void upload() {
        // Only the two owner kinds below produce an image; any other owner makes this call do
        // nothing.
        if (owner instanceof AppContext) {
            AppContext doc = (AppContext) owner;
            // Document owners are rendered from the model's atoms, bonds and shapes.
            BufferedImage image = ImageUtils.renderDocumentImage(doc.getModel().getAtoms(), doc.getModel().getBonds(), doc.getModel().getShapes(), false);
            showPostDialog(image);
        } else if (owner instanceof MainContext) {
            MainContext frame = (MainContext) owner;
            // Workspace owners are captured from the canvas at its current on-screen width and
            // height.
            BufferedImage image = frame.getWorkspace().getCanvas().renderImage(frame.getWorkspace().getCanvas().getWidth(), frame.getWorkspace().getCanvas().getHeight());
            showPostDialog(image);
        }
    }

    private void showPostDialog(BufferedImage image) {
        final BaseDialog dialog = new BaseDialog(owner.getShell().getFrame(), "LabArchives Entry Information");
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new EmptyBorder(5, 5, 5, 5));
        final JTextArea keywordsArea = new JTextArea(3, 30);
        // PlainDocument's filterNewlines property turns typed or pasted line breaks into spaces,
        // so keywords stay a single line while the area still wraps them visually.
        keywordsArea.getDocument().putProperty("filterNewlines", Boolean.TRUE);
        keywordsArea.setLineWrap(true);
        keywordsArea.setWrapStyleWord(true);
        final JTextField nameField = new JTextField(30);
        final JTextField captionField = new JTextField(30);
        final float SIZE = 200;
        // The preview scale fits the image into a 200-unit square without enlarging it: an 800x400
        // image gives min(1, 0.25, 0.5) = 0.25, while a 100x50 image gives min(1, 2, 4) = 1.
        double scale = Math.min(1, Math.min(SIZE / image.getWidth(), SIZE / image.getHeight()));
        JPanel imageCanvas = new ScaledImagePanel(this, scale, image);
        imageCanvas.setBorder(BorderFactory.createLoweredBevelBorder());
        imageCanvas.setPreferredSize(new Dimension((int) SIZE, (int) SIZE));
        GridBagBuilder layout = new GridBagBuilder();
        // Each row puts a right-aligned label in one column and a left-aligned field in the next
        // column.
        GridBagBuilder constraints = layout.nextRow();
        constraints.anchor = GridBagConstraints.LINE_END;
        panel.add(new JLabel("Filename:"), constraints);
        constraints = layout.advanceColumn();
        constraints.anchor = GridBagConstraints.LINE_START;
        panel.add(nameField, constraints);
        constraints = layout.nextRow();
        constraints.anchor = GridBagConstraints.LINE_END;
        panel.add(new JLabel("Caption:"), constraints);
        constraints = layout.advanceColumn();
        constraints.anchor = GridBagConstraints.LINE_START;
        panel.add(captionField, constraints);
        constraints = layout.nextRow();
        constraints.anchor = GridBagConstraints.LINE_END;
        panel.add(new JLabel("Keywords:"), constraints);
        SmallScrollPane keywordsPane = new SmallScrollPane(keywordsArea);
        constraints = layout.advanceColumn();
        constraints.anchor = GridBagConstraints.LINE_START;
        panel.add(keywordsPane, constraints);
        constraints = layout.nextRow();
        constraints.anchor = GridBagConstraints.LINE_END;
        panel.add(new JLabel("Image Preview:"), constraints);
        panel.add(imageCanvas, layout.advanceColumn());
        JButton postButton = new JButton("Post");
        // The listener gets the full-size image, not the scaled preview, together with the dialog
        // and the fields it reads when Post is pressed.
        postButton.addActionListener(new PostAttachmentListener(this, nameField, captionField, image, keywordsArea, dialog));
        dialog.add(panel, BorderLayout.CENTER);
        JButton cancelButton = ComponentUtil.createCloseButton(dialog, "Cancel");
        // The button bar orders Cancel before Post.
        dialog.add(ComponentUtil.createButtonBar(new Component[] { cancelButton, postButton }, null), BorderLayout.SOUTH);
        dialog.setVisible(true);
    }

    /**
     * Returns the auth query suffix: the access key id, an expiry time in epoch milliseconds, and
     * a signature over the path and that same expiry string.
     */
    private String appendAuth(String path) {
        StringBuilder b = new StringBuilder();
        try {
            b.append("&akid=");
            b.append(URLEncoder.encode("YOUR_ACCESS_KEY_ID", AppSettings.standardCharset.value));
            b.append("&expires=");
            // The expiry is two minutes ahead: at 1,000,000 ms now it is 1,120,000; the one string
            // is both sent and signed, so the two always agree.
            String expires = Long.toString(System.currentTimeMillis() + 120000);
            b.append(expires);
            b.append("&sig=");
            b.append(URLEncoder.encode(sign(path, expires), AppSettings.standardCharset.value));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return b.toString();
    }

    // signs access key id + API method name + expiry time
    private static String sign(String action, String expires) {
        StringBuilder b = new StringBuilder("YOUR_ACCESS_KEY_ID");
        // Only the method name after the last slash is signed, e.g. add_attachment for
        // api/entries/add_attachment; a path without a slash is used whole, since lastIndexOf
        // returns -1 and substring then starts at 0.
        b.append(action.substring(action.lastIndexOf('/') + 1));
        b.append(expires);
        try {
            return hmacSha1(b.toString(), "YOUR_SIGNING_SECRET");
        } catch (SignatureException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Computes HMAC-SHA1 of text under key and returns the 20-byte digest Base64-encoded, which is
     * 28 characters; key and text bytes use the platform default charset, and any JCE failure is
     * rethrown as SignatureException with the cause's message.
     */
    private static String hmacSha1(String text, String key) throws SignatureException {
        try {
            SecretKeySpec secret = new SecretKeySpec(key.getBytes(), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(secret);
            byte[] digest = mac.doFinal(text.getBytes());
            return java.util.Base64.getEncoder().encodeToString(digest);
        } catch (Exception e) {
            throw new SignatureException("Failed to generate HMAC : " + e.getMessage());
        }
    }

    /**
     * Builds the authentication dialog with login, password, base-URL choice, custom URL and a
     * remember box, all passed to AuthenticateListener together with the dialog.
     */
    void showLoginDialog() {
        BaseDialog dialog = new BaseDialog(owner.getShell().getFrame(), "LabArchives Authentication");
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new EmptyBorder(5, 5, 5, 5));
        JTextField loginField = new JTextField(20);
        JPasswordField passwordField = new JPasswordField(20);
        JTextField customUrlField = new JTextField(30);
        JCheckBox rememberBox = new JCheckBox("Remember me");
        GridBagBuilder layout = new GridBagBuilder();
        GridBagBuilder constraints = layout.nextRow();
        constraints.anchor = GridBagConstraints.LINE_END;
        panel.add(new JLabel("Login or Email:"), constraints);
        constraints = layout.advanceColumn();
        constraints.anchor = GridBagConstraints.LINE_START;
        panel.add(loginField, constraints);
        constraints = layout.nextRow();
        constraints.anchor = GridBagConstraints.LINE_END;
        panel.add(new JLabel("Password:"), constraints);
        constraints = layout.advanceColumn();
        constraints.anchor = GridBagConstraints.LINE_START;
        panel.add(passwordField, constraints);
        constraints = layout.nextRow();
        constraints.anchor = GridBagConstraints.LINE_END;
        panel.add(new JLabel("Base URL:"), constraints);
        Vector<String> urls = new Vector<>();
        urls.add("https://api.labarchives.com/");
        urls.add("https://auapi.labarchives.com/");
        urls.add("Custom");
        JComboBox<String> urlBox = new JComboBox<>(urls);
        // the custom field is only editable when "Custom" is selected
        if (urls.contains(baseUrl)) {
            customUrlField.setEnabled(false);
            urlBox.setSelectedItem(baseUrl);
        } else {
            // A base URL matching neither preset selects Custom, the last entry, and leaves the
            // custom field enabled.
            urlBox.setSelectedIndex(urls.size() - 1);
        }
        // The custom field always starts with the current base URL, even when a preset is
        // selected.
        customUrlField.setText(baseUrl);
        urlBox.addActionListener(new BaseUrlSelectionListener(this, urlBox, customUrlField));
        constraints = layout.advanceColumn();
        constraints.anchor = GridBagConstraints.LINE_START;
        panel.add(urlBox, constraints);
        constraints = layout.nextRow();
        constraints.anchor = GridBagConstraints.LINE_END;
        panel.add(new JLabel("Custom URL:"), constraints);
        constraints = layout.advanceColumn();
        constraints.anchor = GridBagConstraints.LINE_START;
        panel.add(customUrlField, constraints);
        constraints = layout.nextRow();
        constraints.anchor = GridBagConstraints.LINE_START;
        // The remember box spans every remaining column of its row.
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        panel.add(rememberBox, constraints);
        JButton authenticateButton = new JButton("Authenticate");
        authenticateButton.addActionListener(new AuthenticateListener(this, loginField, passwordField, urlBox, customUrlField, rememberBox, dialog));
        dialog.add(panel, BorderLayout.CENTER);
        dialog.add(ComponentUtil.createButtonBar(new Component[] { ComponentUtil.createCloseButton(dialog, "Cancel"), authenticateButton }, null), BorderLayout.SOUTH);
        dialog.setVisible(true);
    }

    /**
     * Writes a zip to out with entries in this order: lamanifest.xml, the application file,
     * preview.png, and index.txt only when index is non-null; it closes both the zip and out, so
     * the caller cannot reuse the stream.
     */
    void writeArchive(BufferedOutputStream out, String name, String caption, BufferedImage image, String index) throws IOException {
        ZipOutputStream zip = new ZipOutputStream(out);
        // Workspace owners save as .ic3 and all other owners as .icl; for example name run1
        // becomes run1.icl for a document owner.
        String fileName = name + "." + (owner instanceof MainContext ? "ic3" : "icl");
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new BufferedOutputStream(zip)));
        zip.putNextEntry(new ZipEntry("lamanifest.xml"));
        CdxmlWriter xml = new CdxmlWriter(writer);
        xml.setPrettyPrint(true);
        Element manifest = xml.createElement("la_manifest");
        Element entryInfo = xml.createElement("entry_info");
        manifest.appendChild(entryInfo);
        Element applicationFile = xml.createElement("application_file");
        applicationFile.setAttribute("name", fileName);
        entryInfo.appendChild(applicationFile);
        Element previewFile = xml.createElement("preview_file");
        previewFile.setAttribute("name", "preview.png");
        entryInfo.appendChild(previewFile);
        Element captionElement = xml.createElement("caption");
        captionElement.setTextContent(caption);
        entryInfo.appendChild(captionElement);
        // The manifest names index.txt only when an index will be written, matching the entries
        // added below.
        if (index != null) {
            Element indexFile = xml.createElement("index_file");
            indexFile.setAttribute("name", "index.txt");
            entryInfo.appendChild(indexFile);
        }
        xml.writeDocument(manifest);
        // The writer buffers on top of the zip stream, so the manifest is flushed here before its
        // entry is closed.
        xml.flush();
        zip.closeEntry();
        zip.putNextEntry(new ZipEntry(fileName));
        // A NullFileWriteException is printed and the archive is still completed with the
        // remaining entries.
        if (owner instanceof AppContext) {
            AppContext doc = (AppContext) owner;
            DocumentReader documentWriter = new DocumentReader();
            try {
                documentWriter.write(writer, fileName, doc.getModel().getMolecules(), doc.getModel().getShapes(), new ExportOptions());
            } catch (NullFileWriteException e) {
                e.printStackTrace();
            }
        } else if (owner instanceof MainContext) {
            MainContext frame = (MainContext) owner;
            SceneWriter sceneWriter = new SceneWriter();
            try {
                sceneWriter.writeDocument(writer, fileName, frame.getScene().getMolecules(), frame.getScene().getShapes(), new ExportOptions());
            } catch (NullFileWriteException e) {
                e.printStackTrace();
            }
        }
        zip.closeEntry();
        zip.putNextEntry(new ZipEntry("preview.png"));
        // The preview entry holds the full-size image as PNG, not the scaled dialog preview.
        ImageIO.write(image, "png", new BufferedOutputStream(zip));
        zip.closeEntry();
        if (index != null) {
            zip.putNextEntry(new ZipEntry("index.txt"));
            // The index text is encoded with the platform default charset.
            byte[] bytes = index.getBytes();
            zip.write(bytes, 0, bytes.length);
            zip.closeEntry();
        }
        // Closing the zip writes its central directory; out is then closed as well.
        zip.close();
        out.close();
    }
}
