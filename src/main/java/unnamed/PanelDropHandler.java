package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDropEvent;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Drop target of a widget's structure view: structures dropped on the search widget, as a
 * molfile or as SMILES or molfile text, become its query. Drops on other widgets are refused.
 */
final class PanelDropHandler extends DropTargetAdapter {
	private final DraggablePanel panel;
	private final ToolDialog dialog;

	PanelDropHandler(final DraggablePanel panel, final ToolDialog dialog) {
		this.panel = panel;
		this.dialog = dialog;
	}

	@Override
	public final void drop(final DropTargetDropEvent event) {
		final Transferable transferable = event.getTransferable();
		// Molecules dragged from the program itself can always be had as a molfile.
		final DataFlavor flavor = transferable.isDataFlavorSupported(PasteHandler.molFlavor) || transferable instanceof MoleculeTransferable
				? PasteHandler.molFlavor
				: transferable.isDataFlavorSupported(PasteHandler.stringFlavor) ? PasteHandler.stringFlavor : null;
		// Checked before acceptDrop, so every refused drop is rejected and never accepted.
		if (!(this.dialog instanceof SearchPanel) || flavor == null) {
			event.rejectDrop();
			return;
		}
		// After accepting, every path below must end in dropComplete.
		event.acceptDrop(DnDConstants.ACTION_COPY);
		DrawableMolecule molecule = null;
		try {
			final Object data = transferable.getTransferData(flavor);
			// A stream is read whole as UTF-8; any other data is taken through its string form.
			final String text = data instanceof InputStream ? new String(((InputStream) data).readAllBytes(), StandardCharsets.UTF_8) : String.valueOf(data);
			// Text containing the molfile end marker "M  END" is parsed as a molfile, anything
			// else as SMILES.
			molecule = ChemDocument.parseText(text, text.contains("M  END") ? FileFormat.MOL : FileFormat.SMILES);
		} catch (final UnsupportedFlavorException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		// A failed read leaves the molecule null; that and a molecule with no atoms both fail the
		// drop and leave the query as it was.
		if (molecule == null || molecule.getAtoms().isEmpty()) {
			event.dropComplete(false);
			return;
		}
		// The query is always a one-element list.
		final ArrayList<DrawableMolecule> query = new ArrayList<DrawableMolecule>(1);
		query.add(molecule);
		((SearchPanel) this.dialog).setQuery(query);
		event.dropComplete(true);
		this.panel.repaint();
	}
}
