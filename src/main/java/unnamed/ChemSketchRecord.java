package unnamed;

import java.awt.Dimension;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * The two records of a ChemSketch document after its header strings: the document record with the
 * structures, and the environment record with the page size, the drawing mode and the document
 * attributes. A record is a run of BinaryType values.
 */
public enum ChemSketchRecord {
	/**
	 * The molecules: for each its atoms (symbol, x, y, charge) and its bonds (the indexes of both
	 * atoms in the molecule and the bond order).
	 */
	DOCUMENT {
		@Override
		void write(final ByteArrayOutputStream out, final ChemSketchDocument document) {
			// Each list is preceded by its count so read knows how many values follow; write and
			// read must keep the same field order.
			put(out, BinaryType.LONG_INT, Integer.valueOf(document.fragments.size()));
			for (final AbstractMolecule molecule : (ArrayList<AbstractMolecule>) document.fragments) {
				final ArrayList atoms = molecule.getAtoms();
				put(out, BinaryType.LONG_INT, Integer.valueOf(atoms.size()));
				for (final BaseAtom atom : (ArrayList<BaseAtom>) atoms) {
					put(out, BinaryType.P_CHAR, atom.getSymbol());
					put(out, BinaryType.FLOAT, Float.valueOf(atom.getPosition3D().x));
					put(out, BinaryType.FLOAT, Float.valueOf(atom.getPosition3D().y));
					// Atoms other than DrawableAtom are written with charge 0, which read treats
					// as no charge.
					put(out, BinaryType.FLOAT, Float.valueOf(atom instanceof DrawableAtom ? ((DrawableAtom) atom).getChargeValue() : 0f));
				}
				put(out, BinaryType.LONG_INT, Integer.valueOf(molecule.getBondList().size()));
				for (final Bond bond : (ArrayList<Bond>) molecule.getBondList()) {
					// Bond ends are stored as indexes into this molecule's atom list; an atom
					// missing from the list writes -1, which read rejects.
					put(out, BinaryType.LONG_INT, Integer.valueOf(atoms.indexOf(bond.getAtom1())));
					put(out, BinaryType.LONG_INT, Integer.valueOf(atoms.indexOf(bond.getAtom2())));
					// The order is stored as the enum constant's name and read back with valueOf,
					// so renaming a BondOrder constant makes older files unreadable.
					put(out, BinaryType.P_CHAR, bond.getOrder().name());
				}
			}
		}

		@Override
		void read(final byte[] content, final int[] cursor, final ChemSketchDocument document) {
			final int molecules = ((Integer) BinaryType.LONG_INT.decode(content, cursor)).intValue();
			for (int m = 0; m < molecules; m++) {
				final int atomCount = ((Integer) BinaryType.LONG_INT.decode(content, cursor)).intValue();
				final ArrayList<DrawableAtom> atoms = new ArrayList<DrawableAtom>();
				for (int a = 0; a < atomCount; a++) {
					final String symbol = (String) BinaryType.P_CHAR.decode(content, cursor);
					final float x = ((Float) BinaryType.FLOAT.decode(content, cursor)).floatValue();
					final float y = ((Float) BinaryType.FLOAT.decode(content, cursor)).floatValue();
					final float charge = ((Float) BinaryType.FLOAT.decode(content, cursor)).floatValue();
					final DrawableAtom atom = new DrawableAtom(symbol, x, y);
					// Zero means no charge, so no charge is set.
					if (charge != 0f) {
						atom.setCharge(charge);
					}
					atoms.add(atom);
				}
				// Atoms are added before their bonds are read, so a bad bond leaves this
				// molecule's atoms in the document.
				document.atoms.addAll(atoms);
				final int bondCount = ((Integer) BinaryType.LONG_INT.decode(content, cursor)).intValue();
				for (int b = 0; b < bondCount; b++) {
					final int first = ((Integer) BinaryType.LONG_INT.decode(content, cursor)).intValue();
					final int second = ((Integer) BinaryType.LONG_INT.decode(content, cursor)).intValue();
					final String order = (String) BinaryType.P_CHAR.decode(content, cursor);
					// Indexes refer to this molecule's atoms only; for example, with 3 atoms only
					// 0 to 2 are valid.
					if (first < 0 || first >= atoms.size() || second < 0 || second >= atoms.size()) {
						throw new FileFormatException();
					}
					final BondOrder bondOrder;
					try {
						bondOrder = BondOrder.valueOf(order);
					} catch (final IllegalArgumentException e) {
						throw new FileFormatException();
					}
					document.bonds.add(new DrawableBond(atoms.get(first), atoms.get(second), bondOrder));
				}
			}
		}
	},

	/** The page size (0 by 0 for none), the drawing mode and the attributes as name and value pairs. */
	ENVIRONMENT {
		@Override
		void write(final ByteArrayOutputStream out, final ChemSketchDocument document) {
			final Dimension page = document.getPageSize();
			// A missing page is written as 0 by 0; read sets a page size only when both sides are
			// positive.
			put(out, BinaryType.LONG_INT, Integer.valueOf(page == null ? 0 : page.width));
			put(out, BinaryType.LONG_INT, Integer.valueOf(page == null ? 0 : page.height));
			put(out, BinaryType.LONG_INT, Integer.valueOf(document.getSketchMode()));
			put(out, BinaryType.LONG_INT, Integer.valueOf(document.getAttributes().size()));
			for (final Iterator it = document.getAttributes().entrySet().iterator(); it.hasNext();) {
				final Map.Entry entry = (Map.Entry) it.next();
				put(out, BinaryType.P_CHAR, String.valueOf(entry.getKey()));
				put(out, BinaryType.P_CHAR, String.valueOf(entry.getValue()));
			}
		}

		@Override
		void read(final byte[] content, final int[] cursor, final ChemSketchDocument document) {
			final int width = ((Integer) BinaryType.LONG_INT.decode(content, cursor)).intValue();
			final int height = ((Integer) BinaryType.LONG_INT.decode(content, cursor)).intValue();
			if (width > 0 && height > 0) {
				document.setPageSize(new Dimension(width, height));
			}
			document.setSketchMode(((Integer) BinaryType.LONG_INT.decode(content, cursor)).intValue());
			final int count = ((Integer) BinaryType.LONG_INT.decode(content, cursor)).intValue();
			for (int i = 0; i < count; i++) {
				final String name = (String) BinaryType.P_CHAR.decode(content, cursor);
				// Values come back as strings; write used String.valueOf, so a null value returns
				// as "null".
				document.getAttributes().put(name, BinaryType.P_CHAR.decode(content, cursor));
			}
		}
	};

	abstract void write(ByteArrayOutputStream out, ChemSketchDocument document);

	abstract void read(byte[] content, int[] cursor, ChemSketchDocument document);

	private static void put(final ByteArrayOutputStream out, final BinaryType type, final Object value) {
		final byte[] bytes = type.encode(value);
		out.write(bytes, 0, bytes.length);
	}

	/** The bytes of this record for the document; the parent record is unused at this level. */
	public final byte[] serialize(final Object parent, final ChemSketchDocument document) {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		write(out, document);
		return out.toByteArray();
	}

	/**
	 * Reads this record into the document. A record that could not be read from the file (null)
	 * adds nothing; one that ends early, names atoms it lacks or a bond order unknown throws
	 * FileFormatException.
	 */
	public final void parse(final byte[] content, final Object parent, final ChemSketchDocument document) {
		if (content == null) {
			return;
		}
		// A one-element array lets each decode advance the shared read position.
		read(content, new int[1], document);
	}
}
