/*
 * Works out which paste formats to offer for one clipboard snapshot and one owner, then pastes the
 * one the user picks. The constructor takes the Transferable from ClipboardManager.readContents
 * and fills flavorItems in a fixed order. Which checks run depends on the owner's type:
 * AppContext, MainContext or MainApplication. createSelectionComponents turns those items into a
 * list with one row per item, in the same order, so a row index is also an index into flavorItems.
 * pasteSelected then hands the chosen item, with the stored Transferable, to PasteHandler.paste.
 * For AppContext it may instead insert text into an active text input.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JList;

/**
 * Lists the formats in which the given clipboard contents can be pasted into
 * an owner and pastes the chosen one.
 *
 * @see ClipboardManager
 */
public final class ClipboardPasteOptions {

	/**
	 * Stays null until createSelectionComponents runs, so pasteSelected with a negative index
	 * needs that call first.
	 */
	private JList list;

	/**
	 * Holds ClipboardFormat entries in offer order. Its positions must match the list rows built
	 * from it, because pasteSelected looks items up by row index.
	 */
	private final ArrayList flavorItems;

	private final Transferable transferable;

	private final Owner source;

	/**
	 * Collects the paste formats supported by both the transferable and the
	 * kind of owner.
	 *
	 * @param rc
	 *          the owner to paste into
	 * @param cp
	 *          the clipboard contents, may be {@code null}
	 */
	public ClipboardPasteOptions(final Owner rc, final Transferable cp) {
		flavorItems = new ArrayList(20);
		source = rc;
		transferable = cp;

		// An owner of any other type, or a null transferable, leaves the list empty, so hasItems
		// is false and pasteSelected does nothing.
		if (rc instanceof AppContext) {
			populateFlavors();
		} else if (rc instanceof MainContext) {
			if (transferable != null) {
				if (transferable.isDataFlavorSupported(PasteHandler.ic3Flavor)) {
					flavorItems.add(new ClipboardFormat(PasteHandler.ic3Flavor, 0, "<html><b>ChemDoodle Scene</b></html>"));
				}
				if (transferable.isDataFlavorSupported(PasteHandler.molFlavor)) {
					flavorItems.add(new ClipboardFormat(PasteHandler.molFlavor, 0, "<html><b>MDL MOLFile</b> <font size=\"1\">as Structure</font></html>"));
				}
				if (transferable.isDataFlavorSupported(PasteHandler.mdlctFlavor)) {
					flavorItems.add(new ClipboardFormat(PasteHandler.mdlctFlavor, 0, "<html><b>MDLCT</b> clipboard data <font size=\"1\">as Structure</font></html>"));
				}
				if (transferable.isDataFlavorSupported(PasteHandler.smilesFlavor)) {
					flavorItems.add(new ClipboardFormat(PasteHandler.smilesFlavor, 0, "<html><b>Daylight SMILES</b> <font size=\"1\">as Structure</font></html>"));
				}
				if (transferable.isDataFlavorSupported(PasteHandler.slnFlavor)) {
					flavorItems.add(new ClipboardFormat(PasteHandler.slnFlavor, 0, "<html><b>SYBYL Line Notation</b> <font size=\"1\">as Structure</font></html>"));
				}
				if (transferable.isDataFlavorSupported(PasteHandler.inchiFlavor)) {
					flavorItems.add(new ClipboardFormat(PasteHandler.inchiFlavor, 0, "<html><b>IUPAC InChI</b> <font size=\"1\">as Structure</font></html>"));
				}
				if (transferable.isDataFlavorSupported(PasteHandler.rosdalFlavor)) {
					flavorItems.add(new ClipboardFormat(PasteHandler.rosdalFlavor, 0, "<html><b>Beilstein ROSDAL</b> <font size=\"1\">as Structure</font></html>"));
				}

				// The plain-text choices come last. Representation text is offered only when no
				// string flavor exists, so at most one "Interpret content chemically" row appears.
				if (transferable.isDataFlavorSupported(PasteHandler.stringFlavor)) {
					flavorItems.add(new ClipboardFormat(PasteHandler.stringFlavor, 1, "Interpret content chemically"));
				}
				if ((transferable.isDataFlavorSupported(PasteHandler.representationFlavor)) && (!transferable.isDataFlavorSupported(PasteHandler.stringFlavor))) {
					flavorItems.add(new ClipboardFormat(PasteHandler.representationFlavor, 1, "Interpret content chemically"));
				}
			}

		} else if (rc instanceof MainApplication) {
			// Same pattern as the MainContext branch: specific sequence formats first, then one
			// generic text import row.
			if (transferable != null) {
				if (transferable.isDataFlavorSupported(PasteHandler.btpFlavor)) {
					flavorItems.add(new ClipboardFormat(PasteHandler.btpFlavor, 0, "<html><b>BioTuple</b></html>"));
				}
				if (transferable.isDataFlavorSupported(PasteHandler.fastaFlavor)) {
					flavorItems.add(new ClipboardFormat(PasteHandler.fastaFlavor, 0, "<html><b>FASTA Data</b> <font size=\"1\">as sequence(s)</font></html>"));
				}

				if (transferable.isDataFlavorSupported(PasteHandler.stringFlavor)) {
					flavorItems.add(new ClipboardFormat(PasteHandler.stringFlavor, 1, "Import sequence from text"));
				}
				if ((transferable.isDataFlavorSupported(PasteHandler.representationFlavor)) && (!transferable.isDataFlavorSupported(PasteHandler.stringFlavor))) {
					flavorItems.add(new ClipboardFormat(PasteHandler.representationFlavor, 1, "Import sequence from text"));
				}
			}
		}
	}

	/**
	 * Builds the selection list of paste formats.
	 *
	 * @return the scroll pane followed by the list it contains
	 */
	public final ArrayList createSelectionComponents() {
		// Each call builds a new list and model, replacing any earlier list that pasteSelected
		// would have read.
		list = new LayoutList();
		list.setFixedCellHeight(20);
		DefaultListModel model = new DefaultListModel();
		for (ClipboardFormat item : (ArrayList<ClipboardFormat>) flavorItems) {
			model.addElement(item.getLabel());
		}
		list.setModel(model);
		// Selecting row 0 lets a paste with index -1 work without a user click.
		if (model.getSize() > 0) {
			list.setSelectedIndex(0);
		} else {
			// The warning row is added only to the model, not to flavorItems. If the user selects
			// it, pasteSelected still returns at once because flavorItems is empty.
			model.addElement("<html><font color=\"#C10000\">There are no compatible objects on the system clipboard.</font></html>");
		}
		SmallScrollPane scr = new SmallScrollPane(list);
		scr.setPreferredSize(new Dimension(320, 250));
		// Callers get two elements: the scroll pane to lay out at position 0 and the list itself
		// at position 1.
		ArrayList vector = new ArrayList(2);
		vector.add(scr);
		vector.add(list);
		return vector;
	}

	/**
	 * Lists every flavor of the transferable, not only the supported ones. For example, two
	 * flavors give "<b>1.</b> mime (name)<br><b>2.</b> mime (name)<br>". A null transferable gives
	 * an empty string.
	 */
	public final String describeFlavors() {
		StringBuilder description = new StringBuilder();
		if (transferable != null) {
			DataFlavor[] flavors = transferable.getTransferDataFlavors();
			DataFlavor flavor;
			for (int i = 0; i < flavors.length; i++) {
				flavor = flavors[i];
				description.append("<b>").append(i + 1).append(".</b> ").append(flavor.getMimeType()).append(" (").append(flavor.getHumanPresentableName()).append(")").append("<br>");
			}
		}
		return description.toString();
	}

	/**
	 * Options for AppContext owners. Most recognised flavors give one row, but the four
	 * line-notation flavors and the two text flavors each add two rows.
	 */
	private void populateFlavors() {
		if (transferable != null) {
			if (transferable.isDataFlavorSupported(PasteHandler.internalDocFlavor)) {
				flavorItems.add(new ClipboardFormat(PasteHandler.internalDocFlavor, 0, "<html><b>ChemDoodle Objects</b> <font size=\"1\">as Collage</font></html>"));
			}
			if (transferable.isDataFlavorSupported(PasteHandler.molFlavor)) {
				flavorItems.add(new ClipboardFormat(PasteHandler.molFlavor, 0, "<html><b>MDL MOLFile</b> <font size=\"1\">as Structure</font></html>"));
			}
			if (transferable.isDataFlavorSupported(PasteHandler.mdlskFlavor)) {
				flavorItems.add(new ClipboardFormat(PasteHandler.mdlskFlavor, 0, "<html><b>MDLSK</b> clipboard data <font size=\"1\">as Collage</font></html>"));
			}
			if (transferable.isDataFlavorSupported(PasteHandler.mdlctFlavor)) {
				flavorItems.add(new ClipboardFormat(PasteHandler.mdlctFlavor, 0, "<html><b>MDLCT</b> clipboard data <font size=\"1\">as Structure</font></html>"));
			}
			if (transferable.isDataFlavorSupported(PasteHandler.smilesFlavor)) {
				flavorItems.add(new ClipboardFormat(PasteHandler.smilesFlavor, 0, "<html><b>Daylight SMILES</b> <font size=\"1\">as Structure</font></html>"));
				// The same flavor is added twice, with second argument 0 and then 1, and different
				// labels. This gives two separate rows, and pasteSelected passes the chosen one to
				// PasteHandler.paste.
				flavorItems.add(new ClipboardFormat(PasteHandler.smilesFlavor, 1, "<html><b>Daylight SMILES</b> <font size=\"1\">in a Text Area</font></html>"));
			}
			if (transferable.isDataFlavorSupported(PasteHandler.slnFlavor)) {
				flavorItems.add(new ClipboardFormat(PasteHandler.slnFlavor, 0, "<html><b>SYBYL Line Notation</b> <font size=\"1\">as Structure</font></html>"));
				flavorItems.add(new ClipboardFormat(PasteHandler.slnFlavor, 1, "<html><b>SYBYL Line Notation</b> <font size=\"1\">in a Text Area</font></html>"));
			}
			if (transferable.isDataFlavorSupported(PasteHandler.inchiFlavor)) {
				flavorItems.add(new ClipboardFormat(PasteHandler.inchiFlavor, 0, "<html><b>IUPAC InChI</b> <font size=\"1\">as Structure</font></html>"));
				flavorItems.add(new ClipboardFormat(PasteHandler.inchiFlavor, 1, "<html><b>IUPAC InChI</b> <font size=\"1\">in a Text Area</font></html>"));
			}
			if (transferable.isDataFlavorSupported(PasteHandler.rosdalFlavor)) {
				flavorItems.add(new ClipboardFormat(PasteHandler.rosdalFlavor, 0, "<html><b>Beilstein ROSDAL</b> <font size=\"1\">as Structure</font></html>"));
				flavorItems.add(new ClipboardFormat(PasteHandler.rosdalFlavor, 1, "<html><b>Beilstein ROSDAL</b> <font size=\"1\">in a Text Area</font></html>"));
			}
			// Either PDF flavor is enough to add the row, but the row always records pdfFlavor. So
			// the paste later asks for pdfFlavor even when only pdfXFlavor was present.
			if ((transferable.isDataFlavorSupported(PasteHandler.pdfFlavor)) || (transferable.isDataFlavorSupported(PasteHandler.pdfXFlavor))) {
				flavorItems.add(new ClipboardFormat(PasteHandler.pdfFlavor, 0, "<html><b>PDF</b> <font size=\"1\">resizable vector graphic (or round trip)</font></html>"));
			}
			// The OLE option needs both flavors. The descriptor's leading bytes decide whether it
			// is offered at all.
			if ((transferable.isDataFlavorSupported(PasteHandler.oleObjectFlavor)) && (transferable.isDataFlavorSupported(PasteHandler.oleDescriptorFlavor))) {

				try {
					InputStream in = (InputStream) transferable.getTransferData(PasteHandler.oleDescriptorFlavor);
					BufferedInputStream bis = new BufferedInputStream(in);
					byte[] magic = new byte[20];

					// header signature of round-tripped OLE content; the first four bytes are not compared
					byte[] magic2 = { 0, 0, 0, 0, 118, 77, -66, 45, -105, 105, 38, 70, -101, -45, -121, -6, 31, 42, -31, 22 };

					// Reads up to 20 header bytes into magic. The loop from index 4 compares the
					// remaining 16 positions with magic2, and any mismatch drops the option.
					bis.read(magic);
					boolean match = true;
					for (int i = 4; i < magic2.length; i++) {
						if (magic[i] != magic2[i]) {
							match = false;
							break;
						}
					}
					if (match) {
						flavorItems.add(new ClipboardFormat(PasteHandler.oleObjectFlavor, 0, "<html><b>OLE Object</b> <font size=\"1\">round tripped chemical content</font></html>"));
					}
				} catch (UnsupportedFlavorException e) {
					// A failed descriptor read is printed, and the OLE row is simply not offered.
					// Checks for the later flavors still run.
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (transferable.isDataFlavorSupported(PasteHandler.imageFlavor)) {
				flavorItems.add(new ClipboardFormat(PasteHandler.imageFlavor, 0, "<html><b>Picture</b> <font size=\"1\">as Image</font></html>"));
			}
			if (transferable.isDataFlavorSupported(PasteHandler.pictFlavor)) {
				// only offered on Mac OS X 10.5
				if ((AppSettings.osMac.value) && (System.getProperty("os.version").startsWith("10.5."))) {
					flavorItems.add(new ClipboardFormat(PasteHandler.pictFlavor, 0, "<html><b>Macintosh Pict</b> <font size=\"1\">as Image</font></html>"));
				}
			}
			if (transferable.isDataFlavorSupported(PasteHandler.pngFlavor)) {
				flavorItems.add(new ClipboardFormat(PasteHandler.pngFlavor, 0, "<html><b>PNG Image</b> <font size=\"1\">as Image</font></html>"));
			}
			if (transferable.isDataFlavorSupported(PasteHandler.gifFlavor)) {
				flavorItems.add(new ClipboardFormat(PasteHandler.gifFlavor, 0, "<html><b>GIF Image</b> <font size=\"1\">as Image</font></html>"));
			}
			if (transferable.isDataFlavorSupported(PasteHandler.jpgFlavor)) {
				flavorItems.add(new ClipboardFormat(PasteHandler.jpgFlavor, 0, "<html><b>JPG Image</b> <font size=\"1\">as Image</font></html>"));
			}
			if (transferable.isDataFlavorSupported(PasteHandler.tiffFlavor)) {
				flavorItems.add(new ClipboardFormat(PasteHandler.tiffFlavor, 0, "<html><b>TIFF Image</b> <font size=\"1\">as Image</font></html>"));
			}
			if (transferable.isDataFlavorSupported(PasteHandler.ppmFlavor)) {
				flavorItems.add(new ClipboardFormat(PasteHandler.ppmFlavor, 0, "<html><b>PPM Image</b> <font size=\"1\">as Image</font></html>"));
			}
			if ((transferable.isDataFlavorSupported(PasteHandler.bmpFlavor)) || (transferable.isDataFlavorSupported(PasteHandler.openOfficeBmpFlavor))) {
				// When both BMP flavors exist, bmpFlavor is preferred, and only one BMP row is
				// added either way.
				flavorItems.add(new ClipboardFormat(transferable.isDataFlavorSupported(PasteHandler.bmpFlavor) ? PasteHandler.bmpFlavor : PasteHandler.openOfficeBmpFlavor, 0, "<html><b>BMP Image</b> <font size=\"1\">as Image</font></html>"));
			}

			if (transferable.isDataFlavorSupported(PasteHandler.javaUrlFlavor)) {
				flavorItems.add(new ClipboardFormat(PasteHandler.javaUrlFlavor, 0, "<html><b>URL</b> <font size=\"1\">in an HTMLArea</font></html>"));
			}
			// String text gets two rows: a chemical interpretation first, with argument 1, then
			// raw text in a text area, with argument 0.
			if (transferable.isDataFlavorSupported(PasteHandler.stringFlavor)) {
				flavorItems.add(new ClipboardFormat(PasteHandler.stringFlavor, 1, "Interpret content chemically"));
				flavorItems.add(new ClipboardFormat(PasteHandler.stringFlavor, 0, "<html><b>String</b> <font size=\"1\">in a Text Area</font></html>"));
			}
			// Representation text is a fallback that only applies without a string flavor, which
			// stops the text rows from being listed twice.
			if ((transferable.isDataFlavorSupported(PasteHandler.representationFlavor)) && (!transferable.isDataFlavorSupported(PasteHandler.stringFlavor))) {
				flavorItems.add(new ClipboardFormat(PasteHandler.representationFlavor, 1, "Interpret content chemically"));
				flavorItems.add(new ClipboardFormat(PasteHandler.representationFlavor, 0, "<html><b>Text</b> <font size=\"1\">in a Text Area</font></html>"));
			}
		}
	}

	public final boolean hasItems() {
		return !flavorItems.isEmpty();
	}

	/**
	 * Pastes the contents in the format at the given index, or in the format
	 * selected in the list when the index is negative.
	 *
	 * @param index
	 *          the format index, or a negative value for the list selection
	 */
	public final void pasteSelected(int index) {
		// With nothing offered there is nothing to map an index to, so this returns before the
		// list is touched.
		if (flavorItems.size() == 0) {
			return;
		}
		// A negative index means "use the list selection". getSelectedIndex returns -1 when
		// nothing is selected, and the next check then skips the paste.
		if (index < 0) {
			index = list.getSelectedIndex();
		}
		if (index >= 0) {
			// The index is read as a position in flavorItems. For example, an AppContext clipboard
			// with MOL and string data gives rows [MOL as Structure, Interpret chemically, String
			// in a Text Area], so index 2 pastes the string into a text area.
			ClipboardFormat item = (ClipboardFormat) flavorItems.get(index);

			try {
				boolean paste = true;
				if (source instanceof AppContext) {

					AppContext context = (AppContext) source;

					// while the text input is active, text formats go into it instead of the document
					if (context.getTextInput().isEditing()) {
						// When the text input is editing, string or representation text is
						// inserted at the caret and the document paste is skipped. Any other
						// format ends the edit first, so the paste does not land inside unfinished
						// text.
						String str = null;
						if ((item.getFlavor().match(PasteHandler.stringFlavor)) || (item.getFlavor().match(PasteHandler.representationFlavor))) {
							if (item.getFlavor().match(PasteHandler.stringFlavor)) {
								str = (String) transferable.getTransferData(PasteHandler.stringFlavor);
							} else {
								// Representation data is turned into a string by
								// CanvasRenderer.readAllChars before it is inserted.
								str = CanvasRenderer.readAllChars(transferable.getTransferData(PasteHandler.representationFlavor));
							}
							context.getTextInput().insertText(str);
							paste = false;
						} else {
							context.getTextInput().finishEdit();
						}
					}
					// Reached when no text edit is active, or after finishEdit for a non-text
					// format.
					if (paste) {
						PasteHandler.paste(context, transferable, item);
					}
				} else if (source instanceof MainContext) {
					PasteHandler.paste((MainContext) source, transferable, item);
				} else if (source instanceof MainApplication) {
					PasteHandler.paste((MainApplication) source, transferable, item);
				}
			} catch (final Exception ex) {
				// Any failure, such as an unsupported flavor or an I/O error, is printed and then
				// shown in an error dialog over the owner's frame, so the caller sees no
				// exception.
				ex.printStackTrace();

				final MessageDialog dialog = new MessageDialog(MessageType.ERROR, new PlatformErrorMessage(ex), source.getFrame().getFrame(), null);
				dialog.show();
			}
		}
	}

	/**
	 * @return the transferable
	 */
	public final Transferable getTransferable() {
		return transferable;
	}
}
