/*
 * Reads and writes molecules in Mol2 text form. Reading clears the document and then goes line by
 * line: lines starting with # may set the name or creator, a marker line names the current block,
 * and other non-empty lines go to the Mol2Block registered under that name. Writing clears the
 * document, loads the given atoms, centers a molecule on the origin, writes # header lines and
 * then four blocks in a fixed order.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.vecmath.Point2f;

import lombok.SneakyThrows;

public final class Mol2Format extends ChemDocument {
	public static final Reference citation;
	private static final HashMap blockParsers;
	
	@Override public final void setContext(final AppContext context) {
		context.getArranger().center(false, null, null, Axis.BOTH);
	}
	
	@Override public final void setOwner(final MainContext owner) {}
	
	@Override public final void read(final TokenReader in, final boolean applyTransforms) throws IOException, NullFileWriteException {
		if (in == null) throw new NullFileWriteException();
		this.clear();
		this.reader = in;
		this.reader.setDelimiters(" \t", " \t");
		String currentBlock = null;
		final HashMap extraInfo = new HashMap();
		while (this.reader.readLine() != null)
			if (this.reader.getLine().startsWith("#")) {
				// Drops the # and splits on colons, keeping only the first two pieces: "# Name:
				// a:b" gives key Name and value a. Lines with no colon are skipped.
				final StringTokenizer tok = new StringTokenizer(this.reader.getLine().substring(1), ":");
				if (tok.countTokens() >= 2) {
					final String key = tok.nextToken().trim();
					final String value = tok.nextToken().trim();
					if (key.equals("Name")) this.history.setName(value); else if (key.equals("Creating user name")) this.history.setCreatorName(value);
				}
			} else if (this.reader.getLine().startsWith("@<TRIPOS>")) currentBlock = this.reader.getLine().substring(9).trim();
			else if (currentBlock != null && this.reader.getLine().length() > 0 && Mol2Format.blockParsers.containsKey(currentBlock)) ((Mol2Block) Mol2Format.blockParsers.get(currentBlock)).parse(this.reader, this, this.atoms, this.bonds, extraInfo);
		this.reader.close();
	}
	
	@SneakyThrows
	@Override public final void write(final BufferedWriter out, final String fileName, final ArrayList atoms, final ArrayList bonds, final ExportOptions options) {
		// Any null argument throws before anything is written. SneakyThrows lets IOException from
		// the writer escape without being declared.
		if (out == null || fileName == null || atoms == null || bonds == null || options == null) throw new NullFileWriteException(out, fileName, atoms, bonds, options);
		this.clear();
		this.addFragments(atoms);
		final DrawableMolecule mol = new DrawableMolecule(this.atoms, this.bonds);
		mol.moveCenterTo(new Point2f(0.0F, 0.0F), false);
		if (options.getName() != null) out.append("#\tName: " + options.getName() + "\n");
		if (options.getCreatorName() != null) out.append("#\tCreating user name: " + options.getCreatorName() + "\n");
		out.append("#\tCreation time: " + TextUtils.formatDate("EEE MMM d hh:mm:ss yyyy") + "\n");
		// Newlines become spaces so each value stays on one # line, since read handles one line at
		// a time.
		if (options.getDescription() != null) out.append("#\tDescription: " + options.getDescription().replaceAll("\n", " ") + "\n");
		if (options.getKeywords() != null) out.append("#\tKeywords: " + options.getKeywords().replaceAll("\n", " ") + "\n");
		if (options.getCopyrightStatus() != null || options.getCopyrightNotice() != null || options.getCopyrightUrl() != null) {
			out.append("\n");
			if (options.getCopyrightStatus() != null) out.append("#\tCopyright status: " + options.getCopyrightStatus() + "\n");
			if (options.getCopyrightNotice() != null) out.append("#\tCopyright notice: " + options.getCopyrightNotice().replaceAll("\n", " ") + "\n");
			if (options.getCopyrightUrl() != null) out.append("#\tCopyright url: " + options.getCopyrightUrl() + "\n");
		}
		// The four blocks always follow in this order, and the writer is closed afterwards, so the
		// caller cannot write to it again.
		Mol2Block.MOLECULE.write(out, this, mol);
		Mol2Block.ATOM.write(out, this, mol);
		Mol2Block.BOND.write(out, this, mol);
		Mol2Block.SUBSTRUCTURE.write(out, this, mol);
		out.close();
	}
	
	static {
		(citation = new Reference(ReferenceType.BOOK)).setTitle("Tripos Mol2 File Format");
		Mol2Format.citation.setPublisher("Tripos");
		Mol2Format.citation.setYear(2005);
		blockParsers = new HashMap(Mol2Block.getBlocks().length);
		final Mol2Block[] blocks;
		// Each block is stored under its record type; if two blocks shared a type, the later one
		// from getBlocks would win.
		for (int length = (blocks = Mol2Block.getBlocks()).length, i = 0; i < length; ++i) {
			final Mol2Block block = blocks[i];
			Mol2Format.blockParsers.put(block.getRecordType(), block);
		}
	}
}
