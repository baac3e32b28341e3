package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.vecmath.Point3f;

/**
 * The record blocks of a Tripos Mol2 file that are read and written: each reads the lines of its
 * block one at a time and writes its block for a molecule. Coordinates are in angstroms.
 */
public enum Mol2Block {

	/**
	 * The molecule's name, then its counts, type and charge type.
	 */
	MOLECULE("MOLECULE") {
		@Override
		public void parse(final TokenReader reader, final Mol2Format document, final ArrayList atoms, final ArrayList bonds,
				final HashMap info) {
			// Only the first line, the name, is kept; the counts are taken from the records read.
			if (nextLine(info) == 0 && document.getHistory().getName() == null) {
				document.getHistory().setName(reader.getLine().trim());
			}
		}

		@Override
		public void write(final BufferedWriter out, final Mol2Format document, final DrawableMolecule molecule) throws IOException {
			out.append("@<TRIPOS>MOLECULE\n");
			// "*****" when the document has no name.
			out.append(document.getHistory().getName() == null ? "*****" : document.getHistory().getName()).append('\n');
			// Atom count, bond count, one substructure, no features and no sets.
			out.append(molecule.getAtoms().size() + " " + molecule.getBondList().size() + " 1 0 0\n");
			out.append("SMALL\nNO_CHARGES\n\n");
		}
	},

	/**
	 * One atom a line: number, name, x, y and z, SYBYL type and optionally the substructure and
	 * the partial charge.
	 */
	ATOM("ATOM") {
		@Override
		public void parse(final TokenReader reader, final Mol2Format document, final ArrayList atoms, final ArrayList bonds,
				final HashMap info) {
			final StringTokenizer tokens = new StringTokenizer(reader.getLine(), " \t");
			// Number, name, x, y, z and type are needed; shorter lines are skipped.
			if (tokens.countTokens() < 6) {
				return;
			}
			final String id = tokens.nextToken();
			// The atom name is skipped; the element comes from the type.
			tokens.nextToken();
			// Reading multiplies and writing divides by the same scale, so coordinates survive a
			// round trip.
			final float scale = ChartUtil.getScale(document.isUnscaled());
			final float x = Float.parseFloat(tokens.nextToken()) * scale;
			final float y = Float.parseFloat(tokens.nextToken()) * scale;
			final float z = Float.parseFloat(tokens.nextToken()) * scale;
			final DrawableAtom atom = new DrawableAtom(symbolOf(tokens.nextToken()), x, y, z);
			atoms.add(atom);
			// Keyed by the file's atom number, so bond lines find atoms by that number, not by
			// order.
			info.put(ATOM_PREFIX + id, atom);
		}

		@Override
		public void write(final BufferedWriter out, final Mol2Format document, final DrawableMolecule molecule) throws IOException {
			out.append("@<TRIPOS>ATOM\n");
			final float scale = ChartUtil.getScale(document.isUnscaled());
			// Numbered from 1; the bond lines write indexOf + 1 to match.
			int i = 1;
			for (final DrawableAtom atom : (ArrayList<DrawableAtom>) molecule.getAtoms()) {
				final Point3f p = atom.getPosition3D();
				// Locale.ROOT keeps the decimal point. The name is element plus number, as "C1";
				// every atom is in substructure 1, RES1, with charge 0.
				out.append(String.format(Locale.ROOT, "%7d %-8s %10.4f %10.4f %10.4f %-8s %3d %-8s %8.4f\n", i, atom.getSymbol() + i, p.x / scale,
						p.y / scale, p.z / scale, typeOf(atom), 1, "RES1", 0.0));
				i++;
			}
		}
	},

	/**
	 * One bond a line: number, the numbers of its two atoms and its type.
	 */
	BOND("BOND") {
		@Override
		public void parse(final TokenReader reader, final Mol2Format document, final ArrayList atoms, final ArrayList bonds,
				final HashMap info) {
			final StringTokenizer tokens = new StringTokenizer(reader.getLine(), " \t");
			if (tokens.countTokens() < 4) {
				return;
			}
			tokens.nextToken();
			final DrawableAtom first = (DrawableAtom) info.get(ATOM_PREFIX + tokens.nextToken());
			final DrawableAtom second = (DrawableAtom) info.get(ATOM_PREFIX + tokens.nextToken());
			// A bond to an atom that was not read is left out.
			if (first == null || second == null) {
				return;
			}
			// An atom number with no ATOM line gives null and is caught above.
			bonds.add(new DrawableBond(first, second, orderOf(tokens.nextToken())));
		}

		@Override
		public void write(final BufferedWriter out, final Mol2Format document, final DrawableMolecule molecule) throws IOException {
			out.append("@<TRIPOS>BOND\n");
			final ArrayList atoms = molecule.getAtoms();
			int i = 1;
			for (final DrawableBond bond : (ArrayList<DrawableBond>) molecule.getBondList()) {
				out.append(String.format("%6d %5d %5d %s\n", i, atoms.indexOf(bond.getFirstAtom()) + 1,
						atoms.indexOf(bond.getSecondAtom()) + 1, typeOf(bond.getOrder())));
				i++;
			}
		}
	},

	/**
	 * The substructures; all atoms are written as one residue.
	 */
	SUBSTRUCTURE("SUBSTRUCTURE") {
		@Override
		public void parse(final TokenReader reader, final Mol2Format document, final ArrayList atoms, final ArrayList bonds,
				final HashMap info) {
			// Substructures carry nothing that a drawing keeps.
		}

		@Override
		public void write(final BufferedWriter out, final Mol2Format document, final DrawableMolecule molecule) throws IOException {
			out.append("@<TRIPOS>SUBSTRUCTURE\n");
			// The one residue that every atom line names.
			out.append("     1 RES1        1 RESIDUE           0 ****  ****    0 ROOT\n");
		}
	};

	/**
	 * Keeps atom keys apart from the block names that nextLine counts in the same map.
	 */
	private static final String ATOM_PREFIX = "atom ";

	private final String recordType;

	private Mol2Block(final String recordType) {
		this.recordType = recordType;
	}

	public static Mol2Block[] getBlocks() {
		// Declaration order: MOLECULE, ATOM, BOND, SUBSTRUCTURE.
		return values();
	}

	/**
	 * The name that follows @&lt;TRIPOS&gt; in the block's header line.
	 */
	public final String getRecordType() {
		return recordType;
	}

	public abstract void parse(TokenReader reader, Mol2Format document, ArrayList atoms, ArrayList bonds, HashMap info);

	public abstract void write(BufferedWriter out, Mol2Format document, DrawableMolecule molecule) throws IOException;

	/**
	 * The index of the current line within its block, counted per block.
	 */
	final int nextLine(final HashMap info) {
		// The count lives in info under the record type, so it starts at 0 only with a fresh map.
		final Integer count = (Integer) info.get(recordType);
		final int line = count == null ? 0 : count.intValue();
		info.put(recordType, Integer.valueOf(line + 1));
		return line;
	}

	/**
	 * The element of a SYBYL atom type: "C.ar" is carbon, "Cl" chlorine; the dummy types "Du" and
	 * "LP" become carbon.
	 */
	static String symbolOf(final String type) {
		final int dot = type.indexOf('.');
		final String symbol = dot == -1 ? type : type.substring(0, dot);
		// A type that starts with "." gives an empty symbol; the length check keeps charAt from
		// failing.
		if (symbol.equalsIgnoreCase("Du") || symbol.equalsIgnoreCase("LP") || symbol.length() == 0) {
			return Element2.CARBON.getSymbol();
		}
		// Case is normalised: "CL" gives "Cl", "c.3" gives "C".
		return Character.toUpperCase(symbol.charAt(0)) + symbol.substring(1).toLowerCase();
	}

	/**
	 * The SYBYL type of an atom: its element, with ".ar" for an aromatic carbon or nitrogen.
	 */
	static String typeOf(final DrawableAtom atom) {
		final String symbol = atom.getSymbol();
		// Only carbon and nitrogen get ".ar"; other aromatic atoms are written by element.
		if ((symbol.equals("C") || symbol.equals("N")) && atom.isAromatic()) {
			return symbol + ".ar";
		}
		return symbol;
	}

	static BondOrder orderOf(final String type) {
		if (type.equals("2")) {
			return BondOrder.DOUBLE;
		}
		if (type.equals("3")) {
			return BondOrder.TRIPLE;
		}
		if (type.equals("ar")) {
			return BondOrder.RESONANCE;
		}
		// Any other type, such as "1", "am" or "un", reads as single.
		return BondOrder.SINGLE;
	}

	static String typeOf(final BondOrder order) {
		switch (order) {
		case DOUBLE:
			return "2";
		case TRIPLE:
			return "3";
		case RESONANCE:
			return "ar";
		default:
			// Anything else is written as single.
			return "1";
		}
	}
}
