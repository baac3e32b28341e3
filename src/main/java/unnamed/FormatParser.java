package unnamed;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * Reads a Fortran format such as "(1X,I3,6(1X,I5,1X,I1),2F9.5)" into its list of edit
 * descriptors, with repeat counts and groups written out: 2F9.5 becomes two F9.5 items.
 */
final class FormatParser {

	private final String format;
	private int position;

	FormatParser(String format) {
		this.format = format;
	}

	/**
	 * @return the FormatItems in order
	 * @throws ParseException where the text is not a format
	 */
	final ArrayList parse() throws ParseException {
		// Resetting the position lets parse be called more than once on the same parser.
		position = 0;
		skipSeparators();
		// Spaces and commas may come before the opening parenthesis, but nothing else.
		if (position >= format.length() || format.charAt(position) != '(') {
			throw new ParseException("A format starts with '('", position);
		}
		position++;
		// parseGroup also consumes the closing parenthesis, so position ends just after it.
		ArrayList items = parseGroup();
		skipSeparators();
		// Only spaces and commas may follow the last parenthesis.
		if (position < format.length()) {
			throw new ParseException("Unexpected text after the format", position);
		}
		return items;
	}

	// reads items up to and including the closing parenthesis of the current group
	private ArrayList parseGroup() throws ParseException {
		ArrayList items = new ArrayList();
		while (true) {
			skipSeparators();
			if (position >= format.length()) {
				throw new ParseException("Missing ')'", position);
			}
			char c = format.charAt(position);
			if (c == ')') {
				position++;
				return items;
			}
			// Gives -1 when there is no count; a count of 0 or -1 is treated as 1 below.
			int count = readNumber();
			// Spaces may sit between a count and its descriptor, but commas may not.
			skipSpaces();
			if (position >= format.length()) {
				throw new ParseException("Missing edit descriptor", position);
			}
			c = Character.toUpperCase(format.charAt(position));
			if (c == '(') {
				position++;
				ArrayList group = parseGroup();
				// Group items are repeated in place, so "(2(I3,1X))" gives I3, X1, I3, X1. The
				// same FormatItem objects are shared between copies, which works because their
				// fields are final.
				for (int i = 0; i < Math.max(count, 1); i++) {
					items.addAll(group);
				}
				continue;
			}
			FormatType type = readType();
			if (type == FormatType.POSITIONING_SPACE) {
				// For X the count is the width, so "3X" gives one item of width 3, not three
				// items.
				items.add(new FormatItem(type, count < 1 ? 1 : count, 0));
				continue;
			}
			int width = 0;
			int decimals = 0;
			// / and : take no width; T, TL and TR read one as their column or shift, and fail
			// without it.
			if (type != FormatType.POSITIONING_VERTICAL && type != FormatType.FORMAT_SCANNING_CONTROL) {
				width = Math.max(readNumber(), 0);
				if (position < format.length() && format.charAt(position) == '.') {
					position++;
					// "F10." reads with 0 decimals.
					decimals = Math.max(readNumber(), 0);
				}
				// an exponent width such as E12.4E3 is accepted and left to the default
				if ((type == FormatType.REAL_EXPONENT || type == FormatType.DOUBLE_EXPONENT) && position < format.length()
						&& Character.toUpperCase(format.charAt(position)) == 'E') {
					position++;
					readNumber();
				}
				// Only A may have no width; it then takes the whole value.
				if (width == 0 && type != FormatType.CHARACTER) {
					throw new ParseException("Missing width for " + type.getCode(), position);
				}
			}
			for (int i = 0; i < Math.max(count, 1); i++) {
				items.add(new FormatItem(type, width, decimals));
			}
		}
	}

	private FormatType readType() throws ParseException {
		char c = Character.toUpperCase(format.charAt(position));
		// TL and TR must be tried before the one-letter codes, or T would match first and leave
		// the L or R behind.
		if (c == 'T' && position + 1 < format.length()) {
			char next = Character.toUpperCase(format.charAt(position + 1));
			if (next == 'L' || next == 'R') {
				position += 2;
				return next == 'L' ? FormatType.POSITIONING_TAB_LEFT : FormatType.POSITIONING_TAB_RIGHT;
			}
		}
		for (FormatType type : FormatType.values()) {
			// Only one-character codes are compared here, so TL and TR are never matched by this
			// loop.
			if (type.getCode().length() == 1 && type.getCode().charAt(0) == c) {
				position++;
				return type;
			}
		}
		throw new ParseException("Unknown edit descriptor '" + format.charAt(position) + "'", position);
	}

	// reads a run of digits; -1 when there is none
	private int readNumber() {
		int start = position;
		while (position < format.length() && Character.isDigit(format.charAt(position))) {
			position++;
		}
		// A digit run beyond the int range throws NumberFormatException, not ParseException.
		return start == position ? -1 : Integer.parseInt(format.substring(start, position));
	}

	private void skipSpaces() {
		while (position < format.length() && format.charAt(position) == ' ') {
			position++;
		}
	}

	/**
	 * Commas are only separators, so "(I5 I5)" and "(I5,,I5)" both read as two I5 items.
	 */
	private void skipSeparators() {
		while (position < format.length() && (format.charAt(position) == ' ' || format.charAt(position) == ',')) {
			position++;
		}
	}
}
