/*
 * Round-trips sequences between the sequence reader and the sketch format. Sequence text is parsed
 * into sequence items, converted to an atom-and-bond sketch and written as ICL. That output is
 * read back and turned into sequence text again. A separate check writes a sequence file with a
 * bracketed group and re-reads it. The last test builds small chains by hand to show which bond
 * layouts count as a sequence.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The sequence window's sketch export and import: sequences go to the 2D editor as residue chains
 * and come back from them as the same sequences.
 */
class SequenceSketchTest {

	/**
	 * Parses text with the sequence handler and returns the items it collected. Each call uses a
	 * fresh handler, so nothing from an earlier read carries over.
	 */
	private static ArrayList readSequences(String text) throws Exception {
		AbstractFormatHandler handler = FileParserRegistry.SEQUENCE.createHandler();
		handler.read(new TokenReader(new BufferedReader(new StringReader(text)), "test"), true);
		return handler.getItems();
	}

	@Test
	void sequencesExportedAsASketchImportBackUnchanged() throws Exception {
		ArrayList sequences = readSequences("P:MKV\nD:ACGT\n");
		StringWriter file = new StringWriter();
		// Writes the converted sketch with no shapes, the empty list, and default export options.
		FileFormat.ICL.createDocument().write(new BufferedWriter(file), "test", ExportSketchAction.toSketch(sequences), new ArrayList(0), new ExportOptions());
		ChemDocument sketch = FileFormat.ICL.createDocument();
		sketch.read(new TokenReader(new BufferedReader(new StringReader(file.toString())), "test"), true);
		// residues are labelled as the residue sequence tool labels them
		assertEquals("H", ((DrawableAtom) sketch.getAtoms().get(0)).getSymbol());
		// The chain starts with an H cap, so the first residue, Met for M, is atom 1.
		assertEquals("Met", ((DrawableAtom) sketch.getAtoms().get(1)).getSymbol());

		String text = ImportSketchAction.toSequenceText(sketch.getAtoms(), sketch.getBonds());
		// The second sequence comes back without its "D:" prefix, yet the next line shows it
		// parses to an equal list.
		assertEquals("P:MKV\nACGT\n", text);
		assertEquals(sequences, readSequences(text));
	}

	@Test
	void aBracketedGroupIsKeptThroughASavedSequenceFile() throws Exception {
		StringWriter file = new StringWriter();
		BufferedWriter out = new BufferedWriter(file);
		FileParserRegistry.SEQUENCE.createHandler().write(out, "test", readSequences("P:M[K]V\n"), new ExportOptions());
		out.flush();
		// "M[K]V" reads back as three items (M, the bracketed K, V), so the brackets survive the
		// write.
		assertEquals(3, ((Sequence) readSequences(file.toString()).get(0)).getItems().size());
	}

	@Test
	void onlyUnbranchedChainsFromAnHCapToOhAreSequences() {
		DrawableAtom cap = new DrawableAtom("H", 0, 0), ala = new DrawableAtom("Ala", 20, 0), gly = new DrawableAtom("Gly", 40, 0);
		DrawableAtom hydroxyl = new DrawableAtom("OH", 60, 0), methyl = new DrawableAtom("C", 20, 20);
		ArrayList atoms = new ArrayList(Arrays.asList(cap, ala, gly, hydroxyl, methyl));
		ArrayList chain = new ArrayList(Arrays.asList(new DrawableBond(cap, ala), new DrawableBond(ala, gly)));
		// no closing OH
		assertEquals("", ImportSketchAction.toSequenceText(atoms, chain));
		chain.add(new DrawableBond(gly, hydroxyl));
		// With the OH closing the chain, the residues Ala and Gly give "P:AG".
		assertEquals("P:AG\n", ImportSketchAction.toSequenceText(atoms, chain));
		// a branch on a residue
		chain.add(new DrawableBond(ala, methyl));
		assertEquals("", ImportSketchAction.toSequenceText(atoms, chain));
	}
}
