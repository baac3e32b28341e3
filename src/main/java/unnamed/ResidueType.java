package unnamed;

/**
 * The residue fields of a MacroModel atom line, for atoms that belong to no known residue.
 */
public enum ResidueType {
	/**
	 * The only constant: X and UNK are written for every atom without a residue.
	 */
	UNKNOWN("X", "UNK");

	private final String oneLetter;
	private final String threeLetter;

	private ResidueType(final String oneLetter, final String threeLetter) {
		this.oneLetter = oneLetter;
		this.threeLetter = threeLetter;
	}

	public final String getOneLetter() {
		return oneLetter;
	}

	public final String getThreeLetter() {
		return threeLetter;
	}
}
