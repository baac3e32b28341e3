package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The edit descriptors of a Fortran format. The data descriptors read and write one value each;
 * the control ones move the position and take no value.
 */
public enum FormatType {
	/**
	 * The second argument marks the control descriptors, which take no value; only the data
	 * descriptors read and write one.
	 */
	INTEGER("I", false), REAL("F", false), REAL_EXPONENT("E", false), DOUBLE_EXPONENT("D", false), CHARACTER("A", false),
	LOGICAL("L", false), POSITIONING_SPACE("X", true), POSITIONING_TAB("T", true), POSITIONING_TAB_LEFT("TL", true),
	POSITIONING_TAB_RIGHT("TR", true), POSITIONING_VERTICAL("/", true), FORMAT_SCANNING_CONTROL(":", true);

	private final String code;
	private final boolean control;

	private FormatType(String code, boolean control) {
		this.code = code;
		this.control = control;
	}

	public final String getCode() {
		return code;
	}

	public final boolean isControl() {
		return control;
	}

	/**
	 * Reads one field: an Integer for I, a Float for F, E and D, a String for A and a Boolean for
	 * L. A blank numeric field gives null, or zero when the settings' underline flag is set, and
	 * text is trimmed when their italic flag is set. A real field without a decimal point has the
	 * item's decimals implied, so "12345" read as F10.2 gives 123.45.
	 */
	public final Object parseValue(FormatItem item, String text, StyleFlags settings) {
		switch (this) {
		case INTEGER:
			text = text.trim();
			// "+42" reads as 42. Text that is not an integer throws NumberFormatException.
			if (text.startsWith("+")) {
				text = text.substring(1);
			}
			if (text.length() == 0) {
				// The settings may be null, in which case a blank field gives null.
				return settings != null && settings.isUnderlineFlag() ? Integer.valueOf(0) : null;
			}
			return Integer.valueOf(text);
		case REAL:
		case REAL_EXPONENT:
		case DOUBLE_EXPONENT:
			// A D exponent becomes E so parseFloat accepts it: "1.5D3" reads as 1500.
			text = text.trim().replace('D', 'E').replace('d', 'E');
			if (text.length() == 0) {
				return settings != null && settings.isUnderlineFlag() ? Float.valueOf(0) : null;
			}
			float value = Float.parseFloat(text);
			if (text.indexOf('.') == -1 && item.decimals > 0) {
				// Upper-casing also catches a lower-case e, which the replace above leaves as it
				// is.
				int exponent = text.toUpperCase().indexOf('E');
				// Decimals are implied only without both a point and an exponent: "12345" as F10.2
				// gives 123.45, but "123E2" stays 12300.
				if (exponent == -1) {
					value = (float) (value / Math.pow(10, item.decimals));
				}
			}
			return Float.valueOf(value);
		case CHARACTER:
			return settings != null && settings.isItalicFlag() ? text.trim() : text;
		case LOGICAL:
			text = text.trim().toUpperCase();
			// ".TRUE." and "T" both read as true; any other text, blank included, reads as false.
			if (text.startsWith(".")) {
				text = text.substring(1);
			}
			return Boolean.valueOf(text.startsWith("T"));
		default:
			return null;
		}
	}

	/**
	 * Writes one field right-justified in the item's width; a number that does not fit fills the
	 * field with asterisks. A is written left to right and cut to the width, X gives spaces and /
	 * a line break. A null value leaves its data field blank, as a blank field reads back as null.
	 */
	public final String formatValue(FormatItem item, Object value, StyleFlags settings) {
		// Control types go on with a null value; for A with no width a null gives "".
		if (value == null && !control) {
			return pad("", item.width);
		}
		switch (this) {
		case INTEGER:
			// longValue truncates, so 3.7 written as I5 gives "    3".
			return fit(sign(Long.toString(((Number) value).longValue()), settings), item.width);
		case REAL: {
			// new BigDecimal(double) keeps the exact binary value before rounding, so 2.675 at two
			// decimals gives 2.67.
			BigDecimal decimal = new BigDecimal(((Number) value).doubleValue()).setScale(item.decimals, RoundingMode.HALF_UP);
			String text = decimal.toPlainString();
			if (decimal.signum() == 0 && text.startsWith("-")) {
				text = text.substring(1);
			}
			if (item.decimals == 0) {
				// With no decimals the point is still written, as in Fortran: 12 as F4.0 gives "
				// 12.".
				text += ".";
			}
			// A value too wide for its field is starred: 12345.6 as F6.2 is "12345.60", eight
			// characters, so the field shows "******".
			return fit(sign(text, settings), item.width);
		}
		case REAL_EXPONENT:
		case DOUBLE_EXPONENT:
			return fit(sign(exponentForm(((Number) value).doubleValue(), item.decimals, this == REAL_EXPONENT ? 'E' : 'D'), settings), item.width);
		case CHARACTER: {
			String text = String.valueOf(value);
			if (item.width == 0) {
				// Text longer than the width is cut at the end, so its start is kept.
				return text;
			}
			if (text.length() > item.width) {
				return text.substring(0, item.width);
			}
			return pad(text, item.width);
		}
		case LOGICAL:
			// Any value other than Boolean.TRUE is written as F.
			return pad(Boolean.TRUE.equals(value) ? "T" : "F", item.width);
		case POSITIONING_SPACE:
			return pad("", item.width);
		case POSITIONING_VERTICAL:
			// T, TL, TR and : fall through to the default and write nothing.
			return "\n";
		default:
			return "";
		}
	}

	/**
	 * The Fortran E form: a mantissa of the form 0.ddd and a signed two-digit exponent, so
	 * 123.456 with three digits gives 0.123E+03.
	 */
	private static String exponentForm(double value, int digits, char marker) {
		int exponent = 0;
		// Zero is written with a mantissa of digits zeros and an exponent of +00, as in 0.000E+00.
		BigDecimal mantissa = BigDecimal.ZERO.setScale(digits);
		if (value != 0) {
			// For 123.456, floor(log10) is 2, so the exponent is 3 and the mantissa 0.123456
			// rounds to 0.123.
			exponent = (int) Math.floor(Math.log10(Math.abs(value))) + 1;
			mantissa = new BigDecimal(value / Math.pow(10, exponent)).setScale(digits, RoundingMode.HALF_UP);
			// rounding may carry up to 1.000, which is 0.100 with the next exponent
			if (mantissa.abs().compareTo(BigDecimal.ONE) >= 0) {
				// For 0.9996 with three digits the mantissa rounds to 1.000, so the exponent goes
				// from 0 to 1 and the result is 0.100E+01.
				exponent++;
				mantissa = new BigDecimal(value / Math.pow(10, exponent)).setScale(digits, RoundingMode.HALF_UP);
			}
		}
		String text = mantissa.toPlainString();
		StringBuilder sb = new StringBuilder(text);
		sb.append(marker).append(exponent < 0 ? '-' : '+');
		int e = Math.abs(exponent);
		// The exponent always has at least two digits; one of 100 or more is written in full.
		if (e < 10) {
			sb.append('0');
		}
		sb.append(e);
		return sb.toString();
	}

	/**
	 * Puts the settings' sign character before a positive number when one other than a space is
	 * set.
	 */
	private static String sign(String text, StyleFlags settings) {
		// Only '+' adds a sign; any other symbol, and any negative number, leaves the text
		// unchanged.
		if (settings != null && settings.getSymbol() == '+' && !text.startsWith("-")) {
			return "+" + text;
		}
		return text;
	}

	private static String fit(String text, int width) {
		// A width of 0 means no field: the text is written at its own length.
		if (width == 0) {
			return text;
		}
		if (text.length() > width) {
			StringBuilder sb = new StringBuilder(width);
			for (int i = 0; i < width; i++) {
				sb.append('*');
			}
			return sb.toString();
		}
		return pad(text, width);
	}

	private static String pad(String text, int width) {
		StringBuilder sb = new StringBuilder(width);
		// Pads on the left, which right-justifies the text; text longer than the width comes back
		// unchanged.
		for (int i = text.length(); i < width; i++) {
			sb.append(' ');
		}
		return sb.append(text).toString();
	}
}
