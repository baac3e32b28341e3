package unnamed;

/**
 * A helix or sheet record of a PDB file: the residues from start to end, both included, of one
 * chain.
 */
public final class SecondaryRange {

	private final SecondaryStructureType type;
	private final char chain;
	private final int start;
	private final int end;

	/**
	 * Start and end are kept as given, and nothing checks that start does not exceed end.
	 */
	public SecondaryRange(SecondaryStructureType type, char chain, int start, int end) {
		this.type = type;
		this.chain = chain;
		this.start = start;
		this.end = end;
	}

	public final SecondaryStructureType getType() {
		return type;
	}

	public final char getChain() {
		return chain;
	}

	public final int getStart() {
		return start;
	}

	public final int getEnd() {
		return end;
	}
}
