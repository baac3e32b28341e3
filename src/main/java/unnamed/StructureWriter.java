/*
 * Base for structure writers. Subclasses implement write, which receives a document plus atom and
 * bond lists. Each instance has either a TokenReader source or a BufferedWriter set; the other
 * stays null.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;

public abstract class StructureWriter {

	protected TokenReader source;
	protected BufferedWriter writer;

	public StructureWriter(TokenReader source) {
		this.source = source;
	}

	public StructureWriter(BufferedWriter writer) {
		this.writer = writer;
	}

	public abstract void write(ChemDocument document,
			ArrayList<DrawableAtom> items, ArrayList<DrawableBond> extraItems) throws IOException;
}
