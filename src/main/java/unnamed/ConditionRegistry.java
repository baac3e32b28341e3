/*
 * Fixed table of the 22 protein amino acids. The static block fills byLetter once, when the enum
 * initializes, after every constant exists.
 */
package unnamed;

import java.util.HashMap;

/**
 * The amino acids of proteins, each with its one-letter and three-letter code.
 */
public enum ConditionRegistry {
	ALANINE("A", "ALA", "Alanine"), ARGININE("R", "ARG", "Arginine"), ASPARAGINE("N", "ASN", "Asparagine"),
	ASPARTIC_ACID("D", "ASP", "Aspartic Acid"), CYSTEINE("C", "CYS", "Cysteine"), GLUTAMIC_ACID("E", "GLU", "Glutamic Acid"),
	GLUTAMINE("Q", "GLN", "Glutamine"), GLYCINE("G", "GLY", "Glycine"), HISTIDINE("H", "HIS", "Histidine"),
	ISOLEUCINE("I", "ILE", "Isoleucine"), LEUCINE("L", "LEU", "Leucine"), LYSINE("K", "LYS", "Lysine"),
	METHIONINE("M", "MET", "Methionine"), PHENYLALANINE("F", "PHE", "Phenylalanine"), PROLINE("P", "PRO", "Proline"),
	SERINE("S", "SER", "Serine"), THREONINE("T", "THR", "Threonine"), TRYPTOPHAN("W", "TRP", "Tryptophan"),
	TYROSINE("Y", "TYR", "Tyrosine"), VALINE("V", "VAL", "Valine"), SELENOCYSTEINE("U", "SEC", "Selenocysteine"),
	PYRROLYSINE("O", "PYL", "Pyrrolysine");

	/**
	 * The amino acids by their one-letter code.
	 */
	public static final HashMap byLetter = new HashMap();
	/**
	 * entries is the same map object as byLetter, not a copy, so both names see the same 22 letter
	 * keys.
	 */
	public static final HashMap entries = byLetter;

	static {
		for (final ConditionRegistry aminoAcid : values()) {
			// No letter repeats, so no put overwrites another. The keys are uppercase and lookup
			// is case-sensitive, so "a" finds nothing.
			byLetter.put(aminoAcid.letter, aminoAcid);
		}
	}

	public final String letter;
	public final String code;
	public final String name;

	private ConditionRegistry(final String letter, final String code, final String name) {
		this.letter = letter;
		this.code = code;
		this.name = name;
	}

	/**
	 * Returns a new array on each call, in declaration order: alphabetical by name, with
	 * selenocysteine and pyrrolysine last.
	 */
	public static ConditionRegistry[] all() {
		return values();
	}
}
