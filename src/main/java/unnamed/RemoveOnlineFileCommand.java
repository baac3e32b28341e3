/*
 * Relay request with the REMOVE code that sends the file name as the "filename" parameter, ignores
 * the response and shows an error dialog naming the file on failure.
 */
package unnamed;

import org.jdom.Element;

public final class RemoveOnlineFileCommand extends RelayRequest {
	private final String fileName;

	public RemoveOnlineFileCommand(AppContext context, String fileName) {
		super(context, RequestCode.REMOVE);
		
		this.fileName = fileName;
		
		extraParams.put("filename", fileName);
	}

	@Override
	protected final void handleResponse(Element e) {
		
	}
	
	@Override
	protected final void handleError(ConnectionFailureDialog ew) {
		// The file name appears in bold in the dialog's action text.
		ew.showAction("Removing online file <b>"+fileName+"</b>.");
		MessageDialog md = new MessageDialog(MessageType.ERROR, ew, context.getMainFrame().getFrame(), null);
		md.show();
	}

}
