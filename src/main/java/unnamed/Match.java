package unnamed;

/**
 * One found item of a name search: a key (a locant, or a substituent name), the value found for
 * it (a bond order, or whether the item occurs more than once) and the object it came from (the
 * bond, or the element).
 */
public final class Match {

	/**
	 * Plain Objects, since a key can be a locant or a substituent name and a value a bond order or
	 * a flag.
	 */
	private final Object key;
	private final Object value;
	private final Object extra;

	public Match(Object key, Object value, Object extra) {
		this.key = key;
		this.value = value;
		this.extra = extra;
	}

	public final Object getKey() {
		return key;
	}

	public final Object getValue() {
		return value;
	}

	/**
	 * For a bond match, the bond order held as the value.
	 */
	public final Object getBondOrder() {
		// Same field as getValue; this name only reads better for bond matches.
		return value;
	}

	public final Object getExtra() {
		return extra;
	}

	/**
	 * For an element match, the element held as the extra.
	 */
	public final Object getElement() {
		return extra;
	}

	@Override
	public final String toString() {
		// The extra is left out of the text.
		return key + "=" + value;
	}
}
