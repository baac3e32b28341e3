package unnamed;

/**
 * One MacroModel atom type: its number in the files, its element (null for a dummy or "any" type,
 * read as carbon), and the charge and radical the type implies. A charge of Integer.MIN_VALUE means
 * the type sets none.
 */
public final class AtomEntry {

	private final int code;
	private final Element2 element;
	private final int charge;
	private final RadicalType radical;

	/**
	 * Nothing is checked: the element may be null, and a caller must compare getCharge with
	 * Integer.MIN_VALUE before applying it as a charge.
	 */
	public AtomEntry(final int code, final Element2 element, final int charge, final RadicalType radical) {
		this.code = code;
		this.element = element;
		this.charge = charge;
		this.radical = radical;
	}

	public final int getCode() {
		return code;
	}

	public final Element2 getElement() {
		return element;
	}

	public final int getCharge() {
		return charge;
	}

	public final RadicalType getRadical() {
		return radical;
	}
}
