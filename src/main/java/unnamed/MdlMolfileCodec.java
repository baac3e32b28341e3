/*
 * Converts between atom and bond lists and a fixed-column connection table. write reads from the
 * token reader, which must already be on the counts line: it reads that line, then the atom lines,
 * then the bond lines, and passes each property line to applyBlockSetting, which hands it to a
 * BlockEnd type. writeCtab goes the other way, writing a molecule's counts, atom, bond and
 * property block lines to the writer. Both directions use the three static formatters. Both also
 * convert between file units and drawing units with the bond length settings, flipping the sign of
 * y.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.EnumSet;

public final class MdlMolfileCodec extends StructureWriter {
	private static TextFormatter atomFormat;
	private static TextFormatter bondFormat;
	private static TextFormatter countsFormat;

	static {
		try {
			// Column layouts are shared by every instance. Atom lines hold three 10.4 floats, a
			// space, a three-character symbol, a two-digit field and eleven three-digit integers.
			// Bond lines hold seven integers, and counts lines hold eleven integers and a
			// six-character tag.
			atomFormat = new TextFormatter("(3F10.4,1X,A3,I2,11I3)");
			bondFormat = new TextFormatter("(7I3)");
			countsFormat = new TextFormatter("(11I3,A6)");

			// Numbers are right-justified in their columns, and only atom lines keep trailing
			// blanks.
			atomFormat.getSettings().setRightJustified(true);
			atomFormat.getSettings().setTrailingBlanks(true);
			bondFormat.getSettings().setRightJustified(true);
			countsFormat.getSettings().setRightJustified(true);
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	public MdlMolfileCodec(BufferedWriter writer) {
		super(writer);
	}

	public MdlMolfileCodec(TokenReader source) {
		super(source);
	}

	/**
	 * Resets the atom property affected by the property line the source is
	 * positioned on, then applies that line to the atoms.
	 *
	 * @param source
	 * @param atoms
	 * @throws IOException
	 */
	private static void applyBlockSetting(TokenReader source, ArrayList<DrawableAtom> atoms) throws IOException {
		applyBlockSetting(source, atoms, EnumSet.noneOf(BlockEnd.class));
	}

	private static void applyBlockSetting(TokenReader source, ArrayList<DrawableAtom> atoms, EnumSet<BlockEnd> resetTypes) throws IOException {

		// Only the first property type whose prefix matches is applied. All atoms are reset before
		// the first line of each type, so property lines replace any value the atom block set.
		for (BlockEnd type : BlockEnd.values()) {
			if (source.getLine().startsWith(type.getPrefix())) {

				// EnumSet.add returns false for a type already in the set, so the reset runs once
				// per type per set. The two-argument overload passes a fresh set and so always
				// resets.
				if (resetTypes.add(type))
				switch (type) {
				case CHARGE:
					for (DrawableAtom atom : atoms)
						atom.setCharge(0.0F);

					break;
				case RADICAL:
					for (DrawableAtom atom : atoms)
						atom.setSymbolStyle(RadicalType.NONE);

					break;
				case ISOTOPE:
					for (DrawableAtom atom : atoms)
						atom.setMassNumber(-1);
					break;
				// Types other than these three are applied without clearing earlier values.
				default:
					break;
				}

				type.apply(source, atoms);

				break;
			}
		}
	}

	@Override
	final public void write(ChemDocument document, ArrayList<DrawableAtom> atoms, ArrayList<DrawableBond> bonds) throws IOException {
		// Counts line
		ArrayList<Object> countsLine = countsFormat.parse(source.getLine());
		// The counts line is taken with getLine before any readLine, so the source must already be
		// on it.
		int atomCount = (int) countsLine.get(0);
		int bondCount = (int) countsLine.get(1);
		// Are we using properties?
		int propertiesCount = 0;
		// Eleven parsed values means the last one is the property line count. Otherwise -1 makes
		// the loop below read until the end-of-block line.
		if (countsLine.size() == 11)
			propertiesCount = (int) countsLine.get(10);
		else
			propertiesCount = -1;

		for (int a = 0; a < atomCount; a++) {
			ArrayList<Object> parsed = atomFormat.parse(source.readLine());
			float x = ((Number) parsed.get(0)).floatValue();
			float y = ((Number) parsed.get(1)).floatValue();
			float z = ((Number) parsed.get(2)).floatValue();
			// Unless the document is unscaled, each axis is multiplied by the bond length setting
			// and y changes sign. For example, y = 1.5 with a length of 30 becomes -45.
			if (!document.isUnscaled()) {
				x *= AppSettings.bondsLength.value;
				y *= -AppSettings.bondsLength.value;
				z *= AppSettings.bondsLength.value;
			}
			String symbol = (String) parsed.get(3);

			DrawableAtom atom = new DrawableAtom(symbol, x, y, z);

			// Advanced Isotope info:
			int difference = (int) parsed.get(4);
			// A nonzero difference is added to the index of the symbol's best match. A symbol with
			// no match keeps its default mass number.
			if (difference != 0) {
				VectorMath isotope = ChartUtil.findBestMatch(symbol);
				if (isotope != null) {
					atom.setMassNumber(isotope.getIndex() + difference);
				}
			}

			// Charge/Radical
			if (parsed.get(5) != null) {
				int chargeNum = (int) parsed.get(5);
				// Codes 1 to 3 give charges +3 to +1, codes 5 to 7 give -1 to -3, and code 4 marks
				// a monovalent radical. Zero or any other code leaves the atom unchanged.
				switch (chargeNum) {
				case 1:
					atom.setCharge(3.0F);
					break;
				case 2:
					atom.setCharge(2.0F);
					break;
				case 3:
					atom.setCharge(1.0F);
					break;
				case 4:
					atom.setSymbolStyle(RadicalType.MONOVALENT);
					break;
				case 5:
					atom.setCharge(-1.0F);
					break;
				case 6:
					atom.setCharge(-2.0F);
					break;
				case 7:
					atom.setCharge(-3.0F);
					break;
				}
			}

			// Add the atom
			atoms.add(atom);
		}
		for (int a = 0; a < bondCount; a++) {
			ArrayList<Object> parsed = bondFormat.parse(source.readLine());
			int atom1 = (int) parsed.get(0);
			int atom2 = (int) parsed.get(1);
			int order = (int) parsed.get(2);
			int stereo = (int) parsed.get(3);
			// Orders 1, 5, 6 and unlisted values stay single, 7 reads as double and 8 as any. A
			// recognized stereo code then replaces the order, so order 2 with stereo 3 becomes an
			// ambiguous double.
			BondOrder type = BondOrder.SINGLE;
			if (order == 2) {
				type = BondOrder.DOUBLE;
			} else if (order == 3) {
				type = BondOrder.TRIPLE;
			} else if (order == 4) {
				type = BondOrder.RESONANCE;
			} else if (order == 5) {
				type = BondOrder.SINGLE;
			} else if (order == 6) {
				type = BondOrder.SINGLE;
			} else if (order == 7) {
				type = BondOrder.DOUBLE;
			} else if (order == 8) {
				type = BondOrder.ANY;
			}
			// Stereochemistry
			if (stereo == 3) {
				type = BondOrder.AMBIGUOUS_DOUBLE;
			} else if (stereo == 1) {
				type = BondOrder.PROTRUDING;
			} else if (stereo == 4) {
				type = BondOrder.AMBIGUOUS_STEREO;
			} else if (stereo == 6) {
				type = BondOrder.RECESSED;
			}
			// Make sure we don't run into an array oob
			if (!(atom1 > atoms.size() || atom2 > atoms.size()))
				bonds.add(new DrawableBond(atoms.get(atom1 - 1), atoms.get(atom2 - 1), type));
		}

		// One set is shared by every property line in this call, so each property type clears atom
		// values only before its first line.
		EnumSet<BlockEnd> resetTypes = EnumSet.noneOf(BlockEnd.class);
		// A property count on the counts line tells how many property lines follow
		if (propertiesCount != -1) {
			// The counted number of lines is consumed whatever they contain, and each is applied
			// after it is read.
			for (int property = 0; property < propertiesCount; property++) {
				source.readLine();
				applyBlockSetting(source, atoms, resetTypes);
			}
		} else {
			while (source.readLine() != null) {
				// If this is the end of the properties block
				if (source.getLine().startsWith(BlockEnd.END_OF_BLOCK.getPrefix())) {
					break;
					// Is this a property?
				} else {
					applyBlockSetting(source, atoms, resetTypes);
				}
			}
		}
	}

	/**
	 * Writes the counts line, one line per atom and one per bond, then the charge, radical,
	 * isotope and alias property blocks.
	 */
	final public void writeCtab(ChemDocument document, DrawableMolecule moleculeIn) throws IOException {
		// Special properties
		ArrayList<DrawableAtom> charges = new ArrayList<DrawableAtom>();
		ArrayList<DrawableAtom> isotopes = new ArrayList<DrawableAtom>();
		ArrayList<DrawableAtom> radicals = new ArrayList<DrawableAtom>();
		ArrayList<DrawableAtom> nonElements = new ArrayList<DrawableAtom>();

		// Categorize all of the atoms
		for (DrawableAtom atom : (ArrayList<DrawableAtom>) moleculeIn.getAtoms()) {
			// An atom may land in several lists. Only symbols that are not keys of the element
			// radii map count as non-elements.
			if (atom.getChargeLabel() != null)
				charges.add(atom);
			// A radical is the atom's radical style or a single electron attribute, as the formula
			// counts it.
			if (BlockEnd.radicalOf(atom) != 0)
				radicals.add(atom);
			if (atom.getMassNumber() != -1 && ChartUtil.findBestMatch(atom.getSymbol()) != null)
				isotopes.add(atom);
			if (!ElementProperties.elementRadii.containsKey(atom.getSymbol()))
				nonElements.add(atom);
		}

		// Calculate the number of special lines
		int numLines = (int) Math.ceil(charges.size() / 8.0) + (int) Math.ceil(radicals.size() / 8.0) + (int) Math.ceil(isotopes.size() / 8.0) + nonElements.size() + 1;

		// Counts line
		ArrayList<Object> countsLine = new ArrayList<Object>();
		// The line holds the atom and bond counts, eight zeros, the property line count and a
		// version tag. For example, 10 charged atoms, 1 isotope and 2 non-elements give ceil(10/8)
		// + 0 + ceil(1/8) + 2 + 1 = 6 property lines.
		countsLine.add(moleculeIn.getAtoms().size());
		countsLine.add(moleculeIn.getBondList().size());
		countsLine.add(0);
		countsLine.add(0);
		countsLine.add(0);
		countsLine.add(0);
		countsLine.add(0);
		countsLine.add(0);
		countsLine.add(0);
		countsLine.add(0);
		countsLine.add(numLines);
		countsLine.add("V2000");
		writer.append(countsFormat.formatList(countsLine));

		for (DrawableAtom atom : (ArrayList<DrawableAtom>) moleculeIn.getAtoms()) {

			ArrayList<Object> line = new ArrayList<Object>(16);

			// Coordinates are divided by 1 when unscaled, by 30 when bond lengths are normalized,
			// and otherwise by the bond length setting. y is negated unless unscaled, so y = 60
			// with a scalar of 30 is written as -2.0.
			float scalar = (document.isUnscaled() ? 1 : AppSettings.mdlNormalizeBondLengths.value ? 30 : (AppSettings.bondsLength.value));

			line.add(atom.getPosition3D().x / scalar);
			line.add(atom.getPosition3D().y / scalar * (document.isUnscaled() ? 1 : -1));
			line.add(atom.getPosition3D().z / scalar);
			// Symbols missing from the element radii map are written as carbon and listed again in
			// the alias block.
			String symbol = (ElementProperties.elementRadii.containsKey(atom.getSymbol()) ? atom.getSymbol() : Element2.CARBON.getSymbol());
			line.add(symbol);
			// Isotope detection
			int difference = 0;
			if (atom.getMassNumber() != -1)
				if (ChartUtil.findBestMatch(symbol) != null) {
					difference = atom.getMassNumber() - ChartUtil.findBestMatch(symbol).getIndex();
				}
			// Only differences from -3 to 4 are written; for example, a mass number 5 above the
			// match index writes 0.
			line.add(GeometryUtils.inRangeInclusive(difference, -3, 4) ? difference : 0);
			// Charge
			int chargeCode = 0;
			// Charges use the same codes as on reading. A nonzero in-range charge that is not a
			// whole number keeps code 0, and radical code 4 is written only when this branch is
			// not taken.
			if (atom.getChargeValue() != 0 && GeometryUtils.inRangeInclusive(atom.getChargeValue(), -3.0, 3.0)) {
				if (atom.getChargeValue() == 1) {
					chargeCode = 3;
				} else if (atom.getChargeValue() == 2) {
					chargeCode = 2;
				} else if (atom.getChargeValue() == 3) {
					chargeCode = 1;
				} else if (atom.getChargeValue() == -1) {
					chargeCode = 5;
				} else if (atom.getChargeValue() == -2) {
					chargeCode = 6;
				} else if (atom.getChargeValue() == -3) {
					chargeCode = 7;
				}
			} else if (atom.getRadicalStyle() == RadicalType.MONOVALENT)
				chargeCode = 4;
			line.add(chargeCode);
			line.add(0);
			// Hydrogen count
			line.add(AppSettings.mdlIncludeHcounts.value ? atom.getImplicitHydrogens() + 1 : 0);
			line.add(0);
			line.add(0);
			line.add(0);
			line.add(0);
			line.add(0);
			line.add(0);
			line.add(0);
			line.add(0);
			writer.append(atomFormat.formatList(line));
		}
		for (DrawableBond bond : (ArrayList<DrawableBond>) moleculeIn.getBondList()) {
			ArrayList<Object> line = new ArrayList<Object>(7);

			// Indices are 1-based positions in the molecule's atom list. For flipped bonds they
			// are swapped, so the first column holds the second atom.
			line.add(moleculeIn.getAtoms().indexOf(bond.isFlipped() ? bond.getSecondAtom() : bond.getFirstAtom()) + 1);
			line.add(moleculeIn.getAtoms().indexOf(bond.isFlipped() ? bond.getFirstAtom() : bond.getSecondAtom()) + 1);
			BondOrder type = bond.getOrder();
			int order = 1;
			int stereo = 0;

			// Stereo types keep order 1, except the ambiguous double, which is written as order 2
			// with stereo 3. Values 1 to 3 are written as they are, and anything else is written
			// as 8.
			if (type == BondOrder.AMBIGUOUS_DOUBLE) {
				order = 2;
				stereo = 3;
			} else if (type == BondOrder.AMBIGUOUS_STEREO) {
				stereo = 4;
			} else if (type == BondOrder.PROTRUDING) {
				stereo = 1;
			} else if (type == BondOrder.RECESSED) {
				stereo = 6;
			} else if (type == BondOrder.RESONANCE) {
				order = 4;
			} else if (type.getValue() >= 1 && type.getValue() <= 3) {
				order = (int) type.getValue();
			} else
				order = 8;
			line.add(order);
			line.add(stereo);
			line.add(0);
			line.add(0);
			line.add(0);
			writer.append(bondFormat.formatList(line));
		}

		// Property blocks follow the bond lines in this fixed order, and each BlockEnd formats its
		// own atom list.
		writer.append(BlockEnd.CHARGE.writeBlock(charges, moleculeIn));
		writer.append(BlockEnd.RADICAL.writeBlock(radicals, moleculeIn));
		writer.append(BlockEnd.ISOTOPE.writeBlock(isotopes, moleculeIn));
		writer.append(BlockEnd.ATOM_ALIAS.writeBlock(nonElements, moleculeIn));

	}
}
