package unnamed;

/**
 * One edit descriptor of a Fortran format, such as I5, F10.3, A4 or 1X: its type, its field
 * width and, for real numbers, the digits after the decimal point.
 */
public final class FormatItem {

	final FormatType type;
	/**
	 * The field width; for X the number of spaces, for T the column, for TL and TR the shift. Zero
	 * for an A without a width, which then takes the whole value.
	 */
	final int width;
	/**
	 * Zero for any item that is not a real-number type, and for an F written without digits after
	 * the point.
	 */
	final int decimals;

	FormatItem(FormatType type, int width, int decimals) {
		this.type = type;
		this.width = width;
		this.decimals = decimals;
	}

	@Override
	public final String toString() {
		// An I5 prints as "I5" and an F10.3 as "F10.3", but an X of width 3 prints as "X3", not
		// the format's "3X".
		return type.getCode() + width + (decimals > 0 ? "." + decimals : "");
	}
}
