/*
 * Asks the relay for one saved file by name, and waits for the reply off the caller's thread. When
 * the reply comes, its response text is decrypted and parsed as a document. Unless parsing fails,
 * the drawing's molecules and shapes are removed if replacing, and the read fragments and shapes
 * are then added. A missing reply, a parse failure or a connection failure each shows an error
 * dialog instead.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;

import org.jdom.Element;

/**
 * Fetches a document saved in the online account and puts it into the drawing, in place of the
 * drawing's contents when restoring.
 */
public final class OnlineDocumentLoader extends RelayRequest {

	private final String fileName;
	private final boolean replace;

	public OnlineDocumentLoader(final AppContext context, final String fileName, final boolean replace) {
		super(context, RequestCode.GET_FILE);
		this.fileName = fileName;
		this.replace = replace;
		// The relay reads the requested file's name from this parameter.
		extraParams.put("filename", fileName);
	}

	public final void load() {
		startAsync();
	}

	/**
	 * The reply holds the document as it was saved: encrypted with the same cipher.
	 */
	@Override
	protected final void handleResponse(final Element root) {
		final Element response = root.getChild("response");
		// A reply with no response element gives null here, which leads to the error dialog below.
		final String content = response == null ? null : StringEncryptor.getLiteralCipher().decrypt(response.getText());
		if (content == null) {
			new MessageDialog(MessageType.ERROR, new MessageContent("Online File Error", fileName + " could not be loaded."),
					context.getView().getFrame(), null).show();
			return;
		}
		final DocumentReader document = new DocumentReader();
		final TokenReader reader = new TokenReader(new BufferedReader(new StringReader(content)), fileName);
		try {
			// A parse failure returns before anything is removed, so the drawing is left as it
			// was.
			document.read(reader, true);
		} catch (final Exception e) {
			new MessageDialog(MessageType.ERROR, reader.error(e), context.getView().getFrame(), null).show();
			return;
		}
		if (replace) {
			// The model's molecules and shapes are copied into new lists before being handed to
			// the removal.
			context.getModel().removeObjects(false, new ArrayList(context.getModel().getMolecules()),
					new ArrayList(context.getModel().getShapes()));
		}
		context.getModel().addObjects(document.buildFragments(), document.getShapes());
		document.setContext(context);
	}

	@Override
	protected final void handleError(final ConnectionFailureDialog failure) {
		// The failure dialog names the file, in bold, as the action that failed.
		failure.showAction(new StringBuilder("Loading online file <b>").append(fileName).append("</b>.").toString());
		new MessageDialog(MessageType.ERROR, failure, context.getView().getFrame(), null).show();
	}
}
