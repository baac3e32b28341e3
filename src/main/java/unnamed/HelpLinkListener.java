/*
 * Action listener that passes the stored helpLink string to ClipboardManager.copyStructure for the
 * shared application context, but only when LoginState reports unrestricted access; otherwise it
 * shows an ErrorNotice warning over the editor's window.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HelpLinkListener implements ActionListener {
	private ExportHtmlListener owner;
	private final String helpLink;

	HelpLinkListener(ExportHtmlListener owner, String helpLink) {
		this.owner = owner;
		this.helpLink = helpLink;
	}

	public final void actionPerformed(ActionEvent event) {
		
		if (!LoginState.isUnrestricted()) {
			MessageDialog md = new MessageDialog(MessageType.WARNING, new ErrorNotice(), owner.editor.canvas.getWindow().getFrame(), null);
			md.show();
			return;
		}
		
		ClipboardManager.getInstance().copyStructure(AppContext.getInstance(), helpLink, null, null, null);
	} 
}
