/*
 * Sends a document to the relay service as a SAVE request. The filename goes in as an extra
 * parameter, and the document text, run through StringEncryptor's literal cipher, forms the body.
 * A response needs no handling, while a failure opens an error dialog naming the file.
 */
package unnamed;

import org.jdom.Element;

public final class OnlineSaveTask extends RelayRequest {
    private final String filename;

    public OnlineSaveTask(AppContext context, String filename, String documentData) {
        super(context, RequestCode.SAVE);
        this.filename = filename;
        this.extraParams.put("filename", filename);
        this.textContent = StringEncryptor.getLiteralCipher().encrypt(documentData);
    }

    @Override
    protected final void handleResponse(Element responseElement) {
    }

    @Override
    protected final void handleError(ConnectionFailureDialog connectionFailureDialog) {
        // The failure dialog shows the filename in bold HTML, and an error MessageDialog is shown
        // over the main frame.
        connectionFailureDialog.showAction(new StringBuilder("Saving online file <b>").append(this.filename).append("</b>.").toString());
        MessageDialog messageDialog = new MessageDialog(MessageType.ERROR, connectionFailureDialog, this.context.getView().getFrame(), null);
        messageDialog.show();
    }
}
