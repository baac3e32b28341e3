/*
 * Reads and writes the SMD format. A static table maps each SmdBlock's five-character key to the
 * block that parses it, and a literature reference for the format is built once. Reading scans
 * lines and dispatches each recognized one, with a parsed count, to its block, filling atoms,
 * bonds and history. Writing centers the fragments at the origin and emits blocks in a fixed
 * order. Both first set the shared static SmdBlock.unscaled.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.vecmath.Point2f;

import lombok.SneakyThrows;

public final class SmdFormat extends ChemDocument {
	public static final Reference citation;
	private static HashMap parsersByKey;

	static {
		// Keys come from getKey(); if two blocks share a key, the later one in all() order wins.
		parsersByKey = new HashMap(SmdBlock.all().length);
		SmdBlock[] parsers;
		int count = (parsers = SmdBlock.all()).length;
		for (int j = 0; j < count; j++) {
			SmdBlock block;
			parsersByKey.put((block = parsers[j]).getKey(), block);
		}
		// Builds a journal-article reference with eleven authors, a title, journal, volume and
		// page range.
		citation = new Reference(ReferenceType.JOURNAL_ARTICLE);
		citation.addAuthor(new AuthorName("A", "Alder"));
		citation.addAuthor(new AuthorName("B", "Birch"));
		citation.addAuthor(new AuthorName("C", "D", "Cedar"));
		citation.addAuthor(new AuthorName("E", "Elm"));
		citation.addAuthor(new AuthorName("F", "Fir"));
		citation.addAuthor(new AuthorName("G", "Hazel"));
		citation.addAuthor(new AuthorName("K", "Juniper"));
		citation.addAuthor(new AuthorName("L", "Larch"));
		citation.addAuthor(new AuthorName("M", "Maple"));
		citation.addAuthor(new AuthorName("N", "Rowan"));
		citation.addAuthor(new AuthorName("O", "Spruce"));
		citation
				.setTitle("The Standard Molecular Data Format (SMD Format) as an Integration Tool in Computer Chemistry");
		citation.setJournal("J. Chem. Inf. Model.");
		citation.setYear(1989);
		citation.setVolume(29);
		citation.setStartPage(1);
		citation.setEndPage(5);
	}

	@Override
	public final void setContext(AppContext appContext) {
		// Only centers the context's arrangement on both axes; the context itself is not stored.
		appContext.getArranger().center(false, null, null, Axis.BOTH);
	}

	@Override
	public final void setOwner(MainContext mainContext) {
	}

	@Override
	public final void read(final TokenReader tokenReader,
			boolean flag) throws IOException, ParseException,
			FileFormatException {
		if (tokenReader == null) {
			throw new FileFormatException();
		}
		clear();
		this.reader = tokenReader;
		// unscaled is static, so it is set on every call, before any block reads.
		SmdBlock.unscaled = isUnscaled();
		while (tokenReader.readLine() != null) {
			int count;
			// A line of four or fewer characters cannot hold a five-character key, so it is
			// skipped.
			if (tokenReader.getLine().length() <= 4) {
				continue;
			}
			String key = tokenReader.getLine().substring(0, 5);
			if (parsersByKey.containsKey(key)) {
				count = 0;
				// the count field spans columns 17 to 21
				if (tokenReader.getLine().length() >= 22) {
					String countText;
					// Only an all-digit field is parsed: "00012" gives 12, while a space-padded "
					// 12" or a line shorter than 22 characters leaves count at 0.
					if ((countText = tokenReader.getLine().substring(17, 22))
							.matches("[0-9]+")) {
						count = Integer.parseInt(tokenReader.getLine()
								.substring(17, 22));
					}
				}
				((SmdBlock) parsersByKey.get(key)).read(tokenReader, count, atoms, bonds, this.history);
			}
		}
		// The reader is closed once the last line has been consumed.
		tokenReader.close();
	}

	@Override
	@SneakyThrows
	public final void write(BufferedWriter writer,
			String name, ArrayList fragments,
			ArrayList objects, ExportOptions options) {
		// Any null argument aborts with FileFormatException before state is cleared; @SneakyThrows
		// lets that checked exception escape without a throws clause.
		if ((writer == null) || (name == null)
				|| (fragments == null) || (objects == null)
				|| (options == null)) {
			throw new FileFormatException(writer, name,
					fragments, objects, options);
		}
		clear();
		SmdBlock.unscaled = isUnscaled();
		addFragments(fragments);
		DrawableMolecule molecule = new DrawableMolecule(
				this.atoms, this.bonds);
		// The molecule built over this document's atoms and bonds is centered at (0, 0) before any
		// coordinates are written.
		molecule.moveCenterTo(new Point2f(0, 0), false);
		// The title option is used when set; otherwise the name argument is.
		SmdBlock.START
				.write(writer,
						options.getTitle() == null ? name : options.getTitle());
		SmdBlock.CREATION_DATE.write(writer, null);
		SmdBlock.LAST_MODIFICATION.write(writer, null);
		SmdBlock.CONNECTION_TABLE.write(writer, molecule);
		SmdBlock.CARTESIAN_COORDINATES.write(writer, molecule);
		SmdBlock.LABELS.write(writer, molecule);
		SmdBlock.EMPIRICAL_FORMULA.write(writer, molecule);
		// Only the first comment is written, as a TEXT block, and only when the list is not empty.
		if (!options.getComments().isEmpty()) {
			SmdBlock.TEXT.write(writer, ((StringSetting) options.getComments().get(0)).value);
		}
		// The writer is closed here, so callers cannot append to it after write returns.
		writer.close();
	}
}
