package unnamed;

/**
 * The ways JCAMP-DX writes the numbers of a data table: plain ASCII free format (AFFN), packed
 * (PAC), squeezed (SQZ, a letter standing for the sign and first digit) and difference (DIF, each
 * value as its difference from the one before).
 */
public enum EncodingFormat {
	/**
	 * Reordering these constants changes their ordinals and the order of values().
	 */
	AFFN, PAC, SQZ, DIF;
}
