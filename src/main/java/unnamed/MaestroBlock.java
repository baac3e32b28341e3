/*
 * Each constant reads one block of a Maestro file and writes it again. Read gets the block's keys
 * and the flat list of its values, and adds atoms and bonds to shared lists. FULL_CT's read
 * records where the structure's atoms begin, and the BONDS table uses that to turn its 1-based
 * atom numbers into positions in the shared list. For writing, FULL_CT emits the title and then
 * calls ATOMS and BONDS to nest the atom and bond tables inside it.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import javax.vecmath.Point3f;

/**
 * The blocks of a Maestro file that are read and written: the version block that opens a file,
 * the connection table of a structure (f_m_ct) and its atom (m_atom) and bond (m_bond) tables.
 * A block lists its keys, then ":::", then its values; a table block gives one row a line, each
 * row starting with its 1-based index. Coordinates are in angstroms.
 */
public enum MaestroBlock {

	/**
	 * The empty code marks the opening version block, which has no name before its brace.
	 */
	INTRO("") {
		@Override
		public void read(final ManualWriter document, final ArrayList keys, final ArrayList values, final ArrayList atoms,
				final ArrayList bonds, final boolean indexed) {
			// The version says nothing about the drawing.
		}

		@Override
		public void write(final BufferedWriter writer, final ManualWriter document, final DrawableMolecule molecule, final int indent)
				throws IOException {
			// The same fixed version block is written each time.
			writer.append("{\n  s_m_m2io_version\n  :::\n  2.0.0\n}\n\n");
		}
	},

	FULL_CT("f_m_ct") {
		@Override
		public void read(final ManualWriter document, final ArrayList keys, final ArrayList values, final ArrayList atoms,
				final ArrayList bonds, final boolean indexed) {
			// A new structure starts: its atom and bond tables number atoms from here.
			document.structureStart = atoms.size();
			final int title = keys.indexOf("s_m_title");
			// The title is taken only while the history has no name, so the first titled structure
			// names the document; the size check guards against a short value list.
			if (title != -1 && title < values.size() && document.getHistory().getName() == null) {
				document.getHistory().setName((String) values.get(title));
			}
		}

		@Override
		public void write(final BufferedWriter writer, final ManualWriter document, final DrawableMolecule molecule, final int indent)
				throws IOException {
			final String name = document.getHistory().getName();
			// The title is written in quotes, and a missing name becomes empty quotes.
			writer.append("f_m_ct {\n  s_m_title\n  :::\n  \"").append(name == null ? "" : name).append("\"\n");
			ATOMS.write(writer, document, molecule, indent + 1);
			BONDS.write(writer, document, molecule, indent + 1);
			writer.append("}\n");
		}
	},

	ATOMS("m_atom") {
		@Override
		public void read(final ManualWriter document, final ArrayList keys, final ArrayList values, final ArrayList atoms,
				final ArrayList bonds, final boolean indexed) {
			// Each row begins with an index value that has no key, so a row has one value more
			// than there are keys.
			final int columns = keys.size() + 1;
			// Adding 1 turns a missing key (-1) into 0 and a found key into its position after the
			// index column. Example: with keys x, y, z and number, there are 5 columns and x is at
			// 1.
			final int x = keys.indexOf("r_m_x_coord") + 1;
			final int y = keys.indexOf("r_m_y_coord") + 1;
			final int z = keys.indexOf("r_m_z_coord") + 1;
			final int number = keys.indexOf("i_m_atomic_number") + 1;
			// Without all three coordinates the table adds no atoms.
			if (x == 0 || y == 0 || z == 0) {
				return;
			}
			final float scale = ChartUtil.getScale(document.isUnscaled());
			// Only whole rows are read, and a partial row at the end is dropped.
			for (int row = 0; row + columns <= values.size(); row += columns) {
				// Carbon is used when there is no atomic-number column or the number matches no
				// element.
				String symbol = Element2.CARBON.getSymbol();
				if (number != 0) {
					// A value that is not an integer throws NumberFormatException.
					final Element2 element = (Element2) ElementProperties.BY_NUMBER.get(Integer.valueOf(Integer.parseInt((String) values.get(row + number))));
					if (element != null) {
						symbol = element.getSymbol();
					}
				}
				atoms.add(new DrawableAtom(symbol, Float.parseFloat((String) values.get(row + x)) * scale,
						Float.parseFloat((String) values.get(row + y)) * scale, Float.parseFloat((String) values.get(row + z)) * scale));
			}
		}

		@Override
		public void write(final BufferedWriter writer, final ManualWriter document, final DrawableMolecule molecule, final int indent)
				throws IOException {
			final ArrayList atoms = molecule.getAtoms();
			writer.append("  m_atom[").append(Integer.toString(atoms.size())).append("] {\n");
			writer.append("    # First column is atom index #\n    r_m_x_coord\n    r_m_y_coord\n    r_m_z_coord\n    i_m_atomic_number\n    :::\n");
			// Dividing by the same scale that read multiplies by gives the stored coordinates
			// back.
			final float scale = ChartUtil.getScale(document.isUnscaled());
			int i = 1;
			for (final DrawableAtom atom : (ArrayList<DrawableAtom>) atoms) {
				final Point3f p = atom.getPosition3D();
				final Element2 element = ElementProperties.elementRadii.get(atom.getSymbol());
				// Locale.ROOT always writes the decimal point as ".", whatever the user's locale.
				writer.append(String.format(Locale.ROOT, "    %d %.6f %.6f %.6f %d\n", i++, p.x / scale, p.y / scale, p.z / scale,
						element == null ? 6 : element.getIndex()));
			}
			writer.append("    :::\n  }\n");
		}
	},

	BONDS("m_bond") {
		@Override
		public void read(final ManualWriter document, final ArrayList keys, final ArrayList values, final ArrayList atoms,
				final ArrayList bonds, final boolean indexed) {
			final int columns = keys.size() + 1;
			final int from = keys.indexOf("i_m_from") + 1;
			final int to = keys.indexOf("i_m_to") + 1;
			final int order = keys.indexOf("i_m_order") + 1;
			if (from == 0 || to == 0) {
				return;
			}
			for (int row = 0; row + columns <= values.size(); row += columns) {
				// Example: with structureStart 10, a from value of "3" becomes position 12.
				final int a = document.structureStart + Integer.parseInt((String) values.get(row + from)) - 1;
				final int b = document.structureStart + Integer.parseInt((String) values.get(row + to)) - 1;
				// Maestro lists each bond once; a bond to an atom that was not read is left out.
				if (a < 0 || b < 0 || a >= atoms.size() || b >= atoms.size()) {
					continue;
				}
				// With no order column every bond is single, and any value other than 2 or 3 is
				// read as single.
				final int n = order == 0 ? 1 : Integer.parseInt((String) values.get(row + order));
				bonds.add(new DrawableBond((DrawableAtom) atoms.get(a), (DrawableAtom) atoms.get(b),
						n == 2 ? BondOrder.DOUBLE : n == 3 ? BondOrder.TRIPLE : BondOrder.SINGLE));
			}
		}

		@Override
		public void write(final BufferedWriter writer, final ManualWriter document, final DrawableMolecule molecule, final int indent)
				throws IOException {
			final ArrayList atoms = molecule.getAtoms();
			final ArrayList bonds = molecule.getBondList();
			writer.append("  m_bond[").append(Integer.toString(bonds.size())).append("] {\n");
			writer.append("    # First column is bond index #\n    i_m_from\n    i_m_to\n    i_m_order\n    :::\n");
			int i = 1;
			for (final DrawableBond bond : (ArrayList<DrawableBond>) bonds) {
				// The order value is cut down to 1, 2 or 3: for example, 1.5 is written as 1 and
				// anything from 3 up as 3.
				final float value = bond.getOrder().getValue();
				// indexOf + 1 gives the atom's 1-based row in the table ATOMS writes from the same
				// list.
				writer.append(String.format("    %d %d %d %d\n", i++, atoms.indexOf(bond.getFirstAtom()) + 1,
						atoms.indexOf(bond.getSecondAtom()) + 1, value >= 3 ? 3 : value >= 2 ? 2 : 1));
			}
			writer.append("    :::\n  }\n");
		}
	};

	/**
	 * The name that opens the block, before its "{" (and before "[" for a table).
	 */
	public final String code;

	private MaestroBlock(final String code) {
		this.code = code;
	}

	/**
	 * Each call to values() returns a new array, so callers may change theirs without affecting
	 * others.
	 */
	public static MaestroBlock[] all() {
		return values();
	}

	public abstract void read(ManualWriter document, ArrayList keys, ArrayList values, ArrayList atoms, ArrayList bonds, boolean indexed);

	public abstract void write(BufferedWriter writer, ManualWriter document, DrawableMolecule molecule, int indent) throws IOException;
}
