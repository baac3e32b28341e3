package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDropEvent;

/**
 * Files dropped on the document pane are opened, as a pasted file list would be.
 */
public final class FileDropHandler extends DropTargetAdapter {

	private final AppContext app;

	public FileDropHandler(final AppContext app) {
		this.app = app;
	}

	/**
	 * A file list is taken as it is; other platforms give the files as a list of URIs.
	 */
	@Override
	public final void drop(final DropTargetDropEvent event) {
		final Transferable contents = event.getTransferable();
		DataFlavor flavor = null;
		// A file list wins when both flavors are offered.
		if (contents.isDataFlavorSupported(PasteHandler.fileListFlavor)) {
			flavor = PasteHandler.fileListFlavor;
		} else if (contents.isDataFlavorSupported(PasteHandler.uriListFlavor)) {
			flavor = PasteHandler.uriListFlavor;
		}
		if (flavor == null) {
			// Anything but files is refused, so the source keeps it.
			event.rejectDrop();
			return;
		}
		// The drop must be accepted before its data is read. It is reported complete whatever
		// pasting opens.
		event.acceptDrop(DnDConstants.ACTION_COPY);
		PasteHandler.paste(app, contents, new ClipboardFormat(flavor, 0, ""));
		event.dropComplete(true);
	}
}
