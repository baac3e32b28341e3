package unnamed;

/**
 * The kind of a sequence: protein, DNA or RNA, or unknown.
 */
public enum ColorSpaceKind {
	PROTEIN("Protein"), DNA("DNA"), RNA("RNA"), UNKNOWN("Unknown");

	private final String label;

	private ColorSpaceKind(final String label) {
		this.label = label;
	}

	public final String getLabel() {
		return label;
	}

	/**
	 * Tells the kind from the residue letters: a nucleic acid when at least nine in ten letters are
	 * A, C, G, T, U or N, RNA when it holds U and no T, otherwise a protein. No letters at all give
	 * UNKNOWN.
	 */
	public static ColorSpaceKind detect(final String sequence) {
		int letters = 0;
		int nucleic = 0;
		boolean hasT = false;
		boolean hasU = false;
		// sequence must not be null. Characters that are not letters, such as digits, gaps and
		// spaces, are skipped.
		for (int i = 0; i < sequence.length(); i++) {
			final char c = Character.toUpperCase(sequence.charAt(i));
			if (!Character.isLetter(c)) {
				continue;
			}
			letters++;
			switch (c) {
			case 'T':
				hasT = true;
				nucleic++;
				break;
			case 'U':
				hasU = true;
				nucleic++;
				break;
			case 'A':
			case 'C':
			case 'G':
			case 'N':
				nucleic++;
				break;
			}
		}
		if (letters == 0) {
			return UNKNOWN;
		}
		// This is the integer form of nucleic / letters >= 0.9. With 9 of 10 letters nucleic, 90
		// >= 90 gives a nucleic acid; with 8 of 10, 80 < 90 gives PROTEIN.
		if (nucleic * 10 >= letters * 9) {
			// A sequence holding both U and T counts as DNA.
			return hasU && !hasT ? RNA : DNA;
		}
		return PROTEIN;
	}

	public static ColorSpaceKind guess(final String sequence) {
		return detect(sequence);
	}
}
