package unnamed;

/**
 * The kinds of V3000 collection, by their keywords: absolute, racemic and relative stereo groups and highlighting.
 */
public enum KeyedMode {
	STEABS, STERAC, STEREL, HILITE;

	public static KeyedMode[] getAll() {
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
