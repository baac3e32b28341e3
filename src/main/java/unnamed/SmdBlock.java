package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TreeMap;

import javax.vecmath.Point3f;

/**
 * The blocks of an SMD file. Each block starts with a header line: its five-character key, then
 * the number of lines that follow in columns 17 to 21. Coordinates are in angstroms. Blocks are
 * read in any order, except that coordinates and labels belong to the atoms of the connection
 * table read before them.
 */
public enum SmdBlock {

	/** The structure's name. */
	START(">STRT") {
		// Keeps the first line, trimmed, and only if no title has been set yet.
		@Override
		public void read(final TokenReader reader, final int count, final ArrayList atoms, final ArrayList bonds,
				final ExportOptions history) throws IOException {
			final ArrayList lines = readLines(reader, count);
			if (!lines.isEmpty() && history.getTitle() == null) {
				history.setTitle(((String) lines.get(0)).trim());
			}
		}

		@Override
		public void write(final BufferedWriter writer, final Object content) throws IOException {
			// content must be a String.
			writeHeader(writer, 1);
			writer.append((String) content).append('\n');
		}
	},

	CREATION_DATE(">DATE") {
		@Override
		public void write(final BufferedWriter writer, final Object content) throws IOException {
			writeHeader(writer, 1);
			// content is ignored, and MODF writes the same formatted date.
			writer.append(TextUtils.formatDate("dd-MMM-yyyy HH:mm:ss")).append('\n');
		}
	},

	LAST_MODIFICATION(">MODF") {
		@Override
		public void write(final BufferedWriter writer, final Object content) throws IOException {
			writeHeader(writer, 1);
			writer.append(TextUtils.formatDate("dd-MMM-yyyy HH:mm:ss")).append('\n');
		}
	},

	/**
	 * The number of atoms and bonds, then each atom's element, then each bond as the 1-based
	 * numbers of its atoms and its order.
	 */
	CONNECTION_TABLE(">CT  ") {
		@Override
		public void read(final TokenReader reader, final int count, final ArrayList atoms, final ArrayList bonds,
				final ExportOptions history) throws IOException {
			final ArrayList lines = readLines(reader, count);
			if (lines.isEmpty()) {
				return;
			}
			// The first line holds the counts, for example "3 2" for three atoms and two bonds. A
			// missing bond count means 0.
			final String[] counts = ((String) lines.get(0)).trim().split("\\s+");
			final int atomCount = Integer.parseInt(counts[0]);
			final int bondCount = counts.length > 1 ? Integer.parseInt(counts[1]) : 0;
			// Atoms already in the list stay in place. The numbers in this table are 1-based and
			// counted from here, so several tables can be appended.
			final int first = atoms.size();
			// Reading stops early if the block holds fewer lines than the counts claim.
			for (int i = 1; i <= atomCount && i < lines.size(); i++) {
				// Each atom is placed at the origin, and only the first token is used as its
				// element.
				atoms.add(new DrawableAtom(((String) lines.get(i)).trim().split("\\s+")[0], 0, 0, 0));
			}
			for (int i = atomCount + 1; i <= atomCount + bondCount && i < lines.size(); i++) {
				final String[] bond = ((String) lines.get(i)).trim().split("\\s+");
				final int a = first + Integer.parseInt(bond[0]) - 1;
				final int b = first + Integer.parseInt(bond[1]) - 1;
				// A bond that points outside this table, such as "0 2" or a number past the last
				// atom read, is dropped.
				if (a < first || b < first || a >= atoms.size() || b >= atoms.size()) {
					continue;
				}
				// A missing order means single. Any order other than 2 or 3 is read as single.
				final int order = bond.length > 2 ? Integer.parseInt(bond[2]) : 1;
				bonds.add(new DrawableBond((DrawableAtom) atoms.get(a), (DrawableAtom) atoms.get(b),
						order == 2 ? BondOrder.DOUBLE : order == 3 ? BondOrder.TRIPLE : BondOrder.SINGLE));
			}
			// The CO block places its coordinates starting at this index.
			lastTableStart = first;
		}

		@Override
		public void write(final BufferedWriter writer, final Object content) throws IOException {
			final DrawableMolecule molecule = (DrawableMolecule) content;
			final ArrayList atoms = molecule.getAtoms();
			final ArrayList bonds = molecule.getBondList();
			// One counts line, then one line per atom and one per bond.
			writeHeader(writer, 1 + atoms.size() + bonds.size());
			writer.append(atoms.size() + " " + bonds.size() + "\n");
			for (final DrawableAtom atom : (ArrayList<DrawableAtom>) atoms) {
				writer.append(atom.getSymbol()).append('\n');
			}
			for (final DrawableBond bond : (ArrayList<DrawableBond>) bonds) {
				final float value = bond.getOrder().getValue();
				// Orders are truncated, so 2.5 is written as 2 and 1.5 as 1.
				writer.append((atoms.indexOf(bond.getFirstAtom()) + 1) + " " + (atoms.indexOf(bond.getSecondAtom()) + 1) + " "
						+ (value >= 3 ? 3 : value >= 2 ? 2 : 1) + "\n");
			}
		}
	},

	/** The x, y and z of each atom of the connection table, in its order. */
	CARTESIAN_COORDINATES(">CO  ") {
		@Override
		public void read(final TokenReader reader, final int count, final ArrayList atoms, final ArrayList bonds,
				final ExportOptions history) throws IOException {
			final ArrayList lines = readLines(reader, count);
			// Reading multiplies by the scale and writing divides by it, so a file that is read
			// and then written keeps its angstroms.
			final float scale = ChartUtil.getScale(unscaled);
			// Line i goes to atom lastTableStart + i, and surplus lines are ignored. The index is
			// static, so it keeps its value from the last table read, even one from an earlier
			// file.
			for (int i = 0; i < lines.size() && lastTableStart + i < atoms.size(); i++) {
				final String[] xyz = ((String) lines.get(i)).trim().split("\\s+");
				// A short line is skipped but still uses up its atom.
				if (xyz.length < 3) {
					continue;
				}
				((DrawableAtom) atoms.get(lastTableStart + i)).getPosition3D().set(Float.parseFloat(xyz[0]) * scale,
						Float.parseFloat(xyz[1]) * scale, Float.parseFloat(xyz[2]) * scale);
			}
		}

		@Override
		public void write(final BufferedWriter writer, final Object content) throws IOException {
			final ArrayList atoms = ((DrawableMolecule) content).getAtoms();
			writeHeader(writer, atoms.size());
			final float scale = ChartUtil.getScale(unscaled);
			for (final DrawableAtom atom : (ArrayList<DrawableAtom>) atoms) {
				final Point3f p = atom.getPosition3D();
				// Locale.ROOT keeps '.' as the decimal point under any default locale. For
				// example, 1.5 is written as "    1.500000".
				writer.append(String.format(Locale.ROOT, "%12.6f %12.6f %12.6f\n", p.x / scale, p.y / scale, p.z / scale));
			}
		}
	},

	/** A name for each atom: its element and its number. */
	LABELS(">LABL") {
		@Override
		public void write(final BufferedWriter writer, final Object content) throws IOException {
			final ArrayList atoms = ((DrawableMolecule) content).getAtoms();
			writeHeader(writer, atoms.size());
			int i = 1;
			for (final DrawableAtom atom : (ArrayList<DrawableAtom>) atoms) {
				// The number is the atom's position in the whole list, not per element: C1, C2,
				// O3.
				writer.append(atom.getSymbol() + i++).append('\n');
			}
		}
	},

	/** The empirical formula in Hill order: carbon, hydrogen, then the rest alphabetically. */
	EMPIRICAL_FORMULA(">FORM") {
		@Override
		public void write(final BufferedWriter writer, final Object content) throws IOException {
			writeHeader(writer, 1);
			writer.append(formula(((DrawableMolecule) content).getAtoms())).append('\n');
		}
	},

	/** Free text, kept as the document's comment. */
	TEXT(">TEXT") {
		@Override
		public void read(final TokenReader reader, final int count, final ArrayList atoms, final ArrayList bonds,
				final ExportOptions history) throws IOException {
			final ArrayList lines = readLines(reader, count);
			if (!lines.isEmpty()) {
				final StringBuilder text = new StringBuilder();
				for (final Object line : lines) {
					// Lines are joined with '\n', with no newline at the end.
					if (text.length() > 0) {
						text.append('\n');
					}
					text.append((String) line);
				}
				history.addComment(text.toString());
			}
		}

		@Override
		public void write(final BufferedWriter writer, final Object content) throws IOException {
			// LF, CRLF and a lone CR all split lines. Trailing empty lines are dropped, and empty
			// content writes one empty line.
			final String[] lines = ((String) content).split("\n|\r\n?");
			writeHeader(writer, lines.length);
			for (final String line : lines) {
				writer.append(line).append('\n');
			}
		}
	};

	/**
	 * Where the atoms of the connection table read last start in the atom list.
	 */
	private static int lastTableStart;

	/**
	 * Whether the coordinates are kept in angstroms as read, as the 3D window's are: the dirty flag
	 * of the SmdFormat that reads or writes.
	 */
	static boolean unscaled;

	private final String key;

	private SmdBlock(final String key) {
		this.key = key;
	}

	public static SmdBlock[] all() {
		// values() returns a new array on each call.
		return values();
	}

	public final String getKey() {
		return key;
	}

	/**
	 * Reads the lines of the block; blocks whose content the drawing does not keep are skipped.
	 */
	public void read(final TokenReader reader, final int count, final ArrayList atoms, final ArrayList bonds, final ExportOptions history)
			throws IOException {
		// Reading the lines keeps the reader aligned on the next block's header.
		readLines(reader, count);
	}

	public abstract void write(BufferedWriter writer, Object content) throws IOException;

	final void writeHeader(final BufferedWriter writer, final int count) throws IOException {
		final StringBuilder header = new StringBuilder(key);
		// The key is padded to 17 characters, so the count fills the five columns after it. For
		// example, ">CT  " with 10 lines writes twelve spaces, then "00010".
		while (header.length() < 17) {
			header.append(' ');
		}
		// A count above 99999 takes more than five columns.
		writer.append(header).append(String.format("%05d", count)).append('\n');
	}

	static ArrayList readLines(final TokenReader reader, final int count) throws IOException {
		// count must not be negative, since ArrayList rejects a negative capacity.
		final ArrayList lines = new ArrayList(count);
		// At end of input fewer than count lines come back, and no exception is thrown.
		for (int i = 0; i < count && reader.readLine() != null; i++) {
			lines.add(reader.getLine());
		}
		return lines;
	}

	static String formula(final ArrayList atoms) {
		// TreeMap orders symbols by String comparison, which is case-sensitive.
		final TreeMap counts = new TreeMap();
		int hydrogens = 0;
		for (final DrawableAtom atom : (ArrayList<DrawableAtom>) atoms) {
			final String symbol = atom.getSymbol();
			if (symbol.equals("H")) {
				hydrogens++;
			} else {
				final Integer n = (Integer) counts.get(symbol);
				counts.put(symbol, Integer.valueOf(n == null ? 1 : n.intValue() + 1));
			}
			// Implicit hydrogens are added for every atom, hydrogens included.
			hydrogens += atom.getImplicitHydrogens();
		}
		final StringBuilder formula = new StringBuilder();
		// Carbon is taken out so it is not repeated among the rest. Two C, six implicit H and one
		// O give "C2H6O".
		final Integer carbons = (Integer) counts.remove("C");
		if (carbons != null) {
			formula.append('C');
			if (carbons.intValue() > 1) {
				formula.append(carbons);
			}
		}
		// H is written even when there is no carbon. An O with two implicit hydrogens gives "H2O".
		if (hydrogens > 0) {
			formula.append('H');
			if (hydrogens > 1) {
				formula.append(hydrogens);
			}
		}
		for (final Object symbol : counts.keySet()) {
			formula.append(symbol);
			final int n = ((Integer) counts.get(symbol)).intValue();
			if (n > 1) {
				formula.append(n);
			}
		}
		return formula.toString();
	}
}
