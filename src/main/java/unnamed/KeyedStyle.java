package unnamed;

/**
 * The types of V3000 Sgroup, by their keywords: superatom, multiple group, repeating units, data, generic and others.
 */
public enum KeyedStyle {
	SUP, MUL, SRU, MON, MER, COP, CRO, MOD, GRA, COM, MIX, FOR, DAT, ANY, GEN;

	public static KeyedStyle[] getAll() {
		return values();
	}

	/**
	 * The keyword as it stands in a V3000 file.
	 */
	public final String getKey() {
		// The constant's name is its keyword, so renaming a constant changes the keyword.
		return name();
	}
}
