/*
 * Serialises molecules into the little-endian CDX binary layout. It writes a fixed header, then
 * document and page objects, then one fragment per molecule holding a node per atom followed by a
 * bond per bond. Every object is a tag and an id from nextId, then tag-length-value properties,
 * closed by a zero short. Bonds refer to atoms by the ids their nodes received.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Writes structures as a binary CDX document: a header, then nested objects (document,
 * page, one fragment a molecule, its nodes and bonds), each with its properties, all little-endian.
 * Positions are in points with 16 fraction bits, y growing downward as in the drawing.
 */
public final class CdxDocument {

	public static final Reference cdxFormat = new Reference(ReferenceType.WEBSITE);
	static {
		cdxFormat.setTitle("CDX File Format Specification");
	}

	private static final int DOCUMENT = 0x8000;
	private static final int PAGE = 0x8001;
	private static final int FRAGMENT = 0x8003;
	private static final int NODE = 0x8004;
	private static final int BOND = 0x8005;
	private static final int POSITION_2D = 0x0200;
	private static final int ELEMENT = 0x0402;
	private static final int CHARGE = 0x0421;
	private static final int BOND_ORDER = 0x0600;
	private static final int BOND_BEGIN = 0x0604;
	private static final int BOND_END = 0x0605;

	/**
	 * Reset to 1 at each write, so the document object gets id 1, the page 2 and the first
	 * fragment 3.
	 */
	private int nextId;

	/**
	 * Writes the molecules; shapes have no CDX objects here and are left out.
	 */
	public final void write(final BufferedOutputStream out, final String title, final ArrayList molecules, final ArrayList shapes,
			final ExportOptions options) throws IOException, NullFileWriteException {
		// Checked before any byte is written, so a null argument leaves the stream untouched.
		if (out == null || title == null || molecules == null || shapes == null || options == null) {
			throw new NullFileWriteException(out, title, molecules, shapes, options);
		}
		nextId = 1;
		out.write("VjCD0100".getBytes("US-ASCII"));
		out.write(new byte[] { 4, 3, 2, 1 });
		out.write(new byte[16]);
		beginObject(out, DOCUMENT);
		beginObject(out, PAGE);
		for (final DrawableMolecule molecule : (ArrayList<DrawableMolecule>) molecules) {
			beginObject(out, FRAGMENT);
			final ArrayList atoms = molecule.getAtoms();
			// Nodes of this fragment take ids firstId, firstId+1 and so on in atom order, which
			// the bond loop relies on.
			final int firstId = nextId;
			for (final DrawableAtom atom : (ArrayList<DrawableAtom>) atoms) {
				beginObject(out, NODE);
				writeShort(out, POSITION_2D);
				writeShort(out, 8);
				// The point is written y before x; a coordinate of 1.5 becomes round(1.5 × 65536)
				// = 98304.
				writeInt(out, Math.round(atom.getPosition3D().y * 65536f));
				writeInt(out, Math.round(atom.getPosition3D().x * 65536f));
				final Element2 element = ElementProperties.elementRadii.get(atom.getSymbol());
				writeShort(out, ELEMENT);
				writeShort(out, 2);
				// A symbol missing from the element table falls back to index 6.
				writeShort(out, element == null ? 6 : element.getIndex());
				final int charge = Math.round(atom.getChargeValue());
				// The charge is rounded, so 0.4 writes no charge property. out.write keeps only
				// the low byte, so -1 is written as 0xFF.
				if (charge != 0) {
					writeShort(out, CHARGE);
					writeShort(out, 1);
					out.write(charge);
				}
				writeShort(out, 0);
			}
			for (final DrawableBond bond : (ArrayList<DrawableBond>) molecule.getBondList()) {
				beginObject(out, BOND);
				writeShort(out, BOND_BEGIN);
				writeShort(out, 4);
				writeInt(out, firstId + atoms.indexOf(bond.getFirstAtom()));
				writeShort(out, BOND_END);
				writeShort(out, 4);
				writeInt(out, firstId + atoms.indexOf(bond.getSecondAtom()));
				writeShort(out, BOND_ORDER);
				writeShort(out, 2);
				writeShort(out, orderCode(bond.getOrder()));
				writeShort(out, 0);
			}
			writeShort(out, 0);
		}
		// The two closing zeros end the page and then the document.
		writeShort(out, 0);
		writeShort(out, 0);
		out.flush();
	}

	/**
	 * The CDX bond order: 1, 2 and 4 for single, double and triple, 0x80 for aromatic.
	 */
	static int orderCode(final BondOrder order) {
		if (order == BondOrder.RESONANCE) {
			return 0x80;
		}
		final float value = order.getValue();
		// Non-resonance orders are bucketed by value: 1.5 gives 1, 2.5 gives 2, and anything from
		// 3 up gives 4.
		return value >= 3 ? 4 : value >= 2 ? 2 : 1;
	}

	private void beginObject(final BufferedOutputStream out, final int tag) throws IOException {
		writeShort(out, tag);
		writeInt(out, nextId++);
	}

	private static void writeShort(final BufferedOutputStream out, final int value) throws IOException {
		// Low byte first: 0x8004 is written as 0x04 then 0x80.
		out.write(value & 0xFF);
		out.write((value >> 8) & 0xFF);
	}

	private static void writeInt(final BufferedOutputStream out, final int value) throws IOException {
		// The low 16 bits go first, so the whole int comes out least significant byte first.
		writeShort(out, value & 0xFFFF);
		writeShort(out, (value >> 16) & 0xFFFF);
	}
}
