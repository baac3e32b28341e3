package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

/**
 * Single access point for placing content on and reading content from the
 * system clipboard.
 */
public final class ClipboardManager extends PasteHandler implements ClipboardOwner {

	/**
	 * Created eagerly when the class loads, so the system clipboard is looked up exactly once.
	 */
	private static final ClipboardManager INSTANCE = new ClipboardManager();

	public static ClipboardManager getInstance() {
		return INSTANCE;
	}

	private final Clipboard clipboard;

	/** What this program last placed on the clipboard, until another program replaces it. */
	private Transferable placed;

	private ClipboardManager() {
		// May throw in a headless environment, which would fail class initialisation.
		clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
	}

	/**
	 * Places the given transferable on the system clipboard, printing any
	 * failure instead of propagating it.
	 *
	 * @param transferable
	 *          the new clipboard contents
	 */
	private void setClipboardContents(final Transferable transferable) {
		// Clipboard failures are printed and swallowed, so every copy method returns normally even
		// when nothing was placed.
		try {
			// Registering this instance as owner makes lostOwnership fire when another application
			// replaces the contents.
			clipboard.setContents(transferable, this);
			placed = transferable;
		} catch (final Exception ex) {
			ex.printStackTrace();
		}
	}

	public final void copyObject(final AppContext module) {
		setClipboardContents(new MoleculeTransferable(module));
	}

	public final void copyImage(final AppContext context, final BufferedImage image) {
		setClipboardContents(new MoleculeTransferable(context, image));
	}

	public final void copyStructure(final AppContext ow, final String molFilename, final FileFormat molValue, final ArrayList canvas, final ArrayList bim) {
		setClipboardContents(new MoleculeTransferable(ow, molFilename, molValue, canvas, bim));
	}

	public final void copyText(final AppContext context, final String formula, final String smiles, final String sysName) {
		setClipboardContents(new MoleculeTransferable(context, formula, smiles, sysName));
	}

	public final void copyStructureTarget(final MainContext context) {
		setClipboardContents(new ClipboardTransferable(context));
	}

	/**
	 * Replaces the clipboard contents with an empty transferable.
	 */
	public final void clearClipboard() {
		// A transferable built from a null context stands in for empty contents.
		setClipboardContents(new MoleculeTransferable(null));
	}

	/**
	 * @return the number of data flavors currently available on the clipboard
	 */
	public final int getFlavorCount() {
		// Reflects whatever any application last placed, not only content copied here.
		return clipboard.getAvailableDataFlavors().length;
	}

	@Override
	public final void lostOwnership(final Clipboard clipboard, final Transferable contents) {
		if (contents == placed) {
			placed = null;
		}
	}

	/** The contents this program placed on the clipboard, or null once they are replaced. */
	public final Transferable getPlaced() {
		return placed;
	}

	/**
	 * Wraps the current clipboard contents into paste options for the given
	 * owner.
	 *
	 * @param ow
	 *          the owner the contents will be pasted into
	 * @return the paste options for the current clipboard contents
	 */
	public final ClipboardPasteOptions readContents(final Owner ow) {
		// The contents are read once here; later clipboard changes do not affect the returned
		// options.
		return new ClipboardPasteOptions(ow, clipboard.getContents(this));
	}
}
