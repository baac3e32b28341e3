package unnamed;

import java.util.HashMap;

/**
 * The bases of DNA and RNA, each with its one-letter code.
 */
public enum NucleotideBase {
	ADENINE("A", "Adenine"), CYTOSINE("C", "Cytosine"), GUANINE("G", "Guanine"), THYMINE("T", "Thymine"), URACIL("U", "Uracil");

	/**
	 * The bases by their one-letter code.
	 */
	public static final HashMap byLetter = new HashMap();

	static {
		// Runs once all constants exist, so every base is in the map.
		for (final NucleotideBase base : values()) {
			byLetter.put(base.letter, base);
		}
	}

	public final String letter;
	public final String fullName;

	private NucleotideBase(final String letter, final String fullName) {
		this.letter = letter;
		this.fullName = fullName;
	}
}
