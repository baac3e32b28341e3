package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * The lines of the properties block of an MDL molfile: charges, radicals and isotopes as "M  "
 * lines of up to eight atom and value pairs, atom aliases as an "A  " line followed by the alias
 * text, and the end-of-block line. Atom numbers in the file count from 1.
 */
public enum BlockEnd {
	CHARGE("M  CHG"),
	RADICAL("M  RAD"),
	ISOTOPE("M  ISO"),
	ATOM_ALIAS("A  "),
	END_OF_BLOCK("M  END");

	/**
	 * Most pairs one "M  " line holds.
	 */
	private static final int PAIRS_PER_LINE = 8;

	private final String prefix;

	BlockEnd(String prefix) {
		this.prefix = prefix;
	}

	public final String getPrefix() {
		return prefix;
	}

	/**
	 * Applies the property line the source is positioned on to the atoms. An alias line reads the
	 * following line as the alias text. Pairs naming atoms outside the list are skipped.
	 */
	public final void apply(TokenReader source, ArrayList<DrawableAtom> atoms) throws IOException {
		final String line = source.getLine();
		if (this == ATOM_ALIAS) {
			// The atom number follows the prefix; a number that is not an integer throws
			// NumberFormatException.
			final int index = Integer.parseInt(line.substring(prefix.length()).trim()) - 1;
			// The next line is read as the alias even when the atom number is out of range.
			final String alias = source.readLine();
			if (alias != null && index >= 0 && index < atoms.size()) {
				atoms.get(index).setLabel(alias.trim());
			}
			return;
		}
		if (this == END_OF_BLOCK) {
			return;
		}
		final StringTokenizer tokens = new StringTokenizer(line.substring(prefix.length()));
		// The first token is the pair count; reading stops early at the last complete pair.
		final int count = Integer.parseInt(tokens.nextToken());
		for (int i = 0; i < count && tokens.countTokens() >= 2; i++) {
			final int index = Integer.parseInt(tokens.nextToken()) - 1;
			final int value = Integer.parseInt(tokens.nextToken());
			if (index < 0 || index >= atoms.size()) {
				continue;
			}
			final DrawableAtom atom = atoms.get(index);
			switch (this) {
			case CHARGE:
				atom.setCharge(value);
				break;
			case RADICAL:
				// 1 is a singlet, 2 a doublet (the single electron attribute, which the formula
				// counts) and 3 a triplet
				if (value == 2)
					atom.addBond(0);
				else
					atom.setSymbolStyle(value == 1 ? RadicalType.DIVALENT_SINGLET : value == 3 ? RadicalType.DIVALENT_TRIPLET : RadicalType.NONE);
				break;
			case ISOTOPE:
				atom.setMassNumber(value);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * The lines giving this property for the atoms of the molecule; empty when there are no atoms.
	 */
	public final String writeBlock(ArrayList<DrawableAtom> atoms, DrawableMolecule molecule) {
		final StringBuilder block = new StringBuilder();
		if (this == END_OF_BLOCK) {
			// The end line stands alone, with no atom data.
			return block.append(prefix).append('\n').toString();
		}
		if (this == ATOM_ALIAS) {
			for (DrawableAtom atom : atoms) {
				// An atom not in the molecule is written as number 0, since indexOf gives -1.
				block.append(prefix).append(String.format("%3d", molecule.getAtoms().indexOf(atom) + 1)).append('\n');
				// The text written as the alias is the atom's symbol.
				block.append(atom.getSymbol()).append('\n');
			}
			return block.toString();
		}
		// Eleven atoms give two lines: one of 8 pairs, then one of 3.
		for (int start = 0; start < atoms.size(); start += PAIRS_PER_LINE) {
			final int end = Math.min(atoms.size(), start + PAIRS_PER_LINE);
			// The count is padded to three columns, like each atom number and value.
			block.append(prefix).append(String.format("%3d", end - start));
			for (int i = start; i < end; i++) {
				final DrawableAtom atom = atoms.get(i);
				block.append(String.format(" %3d %3d", molecule.getAtoms().indexOf(atom) + 1, valueOf(atom)));
			}
			block.append('\n');
		}
		return block.toString();
	}

	private int valueOf(DrawableAtom atom) {
		switch (this) {
		case CHARGE:
			// The charge is rounded to a whole number: 1.5 writes 2, and -1.5 writes -1.
			return Math.round(atom.getChargeValue());
		case RADICAL:
			return radicalOf(atom);
		default:
			// ISOTOPE and any other type fall here and write the mass number.
			return atom.getMassNumber();
		}
	}

	/**
	 * The atom's radical as M  RAD gives it: 1 a singlet, 3 a triplet, 2 a doublet (its radical
	 * style or a single electron attribute, as the formula counts it) and 0 none.
	 */
	static int radicalOf(DrawableAtom atom) {
		switch (atom.getRadicalStyle()) {
		case DIVALENT_SINGLET:
			return 1;
		case DIVALENT_TRIPLET:
			return 3;
		case MONOVALENT:
			return 2;
		default:
			for (Object attachment : atom.getBonds())
				if (attachment instanceof SymbolObject && ((SymbolObject) attachment).getSymbolType() == 0)
					return 2;
			return 0;
		}
	}
}
