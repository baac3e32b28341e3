/*
 * Reads and writes a sequence document as XML. read resets state, parses from the given token
 * reader and closes it. writeDocument resets state, clears indices, applies the export options to
 * the history and stores the sequences in items. It then emits them under a BIOTUPLE root and
 * closes both writers.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;

public final class BiotupleWriter extends XmlChemDocument {
	private final ArrayList items = new ArrayList();

	@Override
	public final void setContext(AppContext appContext) {
	}

	@Override
	public final void setOwner(MainContext mainContext) {
	}

	@Override
	public final void read(TokenReader tokenReader, boolean flag) throws IOException,
			NullFileWriteException {
		if (tokenReader == null) {
			throw new NullFileWriteException();
		}
		this.reset();
		this.items.clear();
		this.reader = tokenReader;
		this.parse();
		tokenReader.close();
	}

	@Override
	public final void write(BufferedWriter bufferedWriter, String s, ArrayList arrayList,
			ArrayList arrayList2, ExportOptions exportOptions) {
	}

	public final void writeDocument(BufferedWriter bufferedWriter, String s, ArrayList sequenceList,
			ExportOptions exportOptions) throws IOException, NullFileWriteException {
		// A null argument throws before any state is reset.
		if (bufferedWriter == null || s == null || sequenceList == null || exportOptions == null) {
			throw new NullFileWriteException(bufferedWriter, s, sequenceList, exportOptions);
		}

		this.reset();
		this.items.clear();
		
		// Every sequence and each monomer it holds gets index -1 before anything is written.
		for (Sequence currentSequence : (ArrayList<Sequence>) sequenceList) {
			currentSequence.setIndex(-1);
			for (Monomer currentMonomer : (LinkedList<Monomer>) currentSequence.getMonomers()) {
				currentMonomer.setIndex(-1);
			}
		}

		this.history.apply(exportOptions);
		this.items.addAll(sequenceList);

		XmlWriter xmlWriter;
		(xmlWriter = new XmlWriter(bufferedWriter)).addRoot(TagHandler.BIOTUPLE.write(xmlWriter, this, this));
		xmlWriter.close();
		bufferedWriter.close();
	}

	/**
	 * Returns the live list, not a copy: it holds the sequences of the latest writeDocument and is
	 * emptied by each read.
	 */
	public final ArrayList getItems() {
		return this.items;
	}
}
