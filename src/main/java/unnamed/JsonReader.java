package unnamed;

/**
 * Reads JSON text one character at a time for JsonObject and JsonArray: skips white space,
 * steps back one character, and reads whole values (strings, numbers, true, false, null, objects
 * and arrays).
 */
public final class JsonReader {

	private final String text;
	private int position;

	public JsonReader(final String text) {
		this.text = text;
	}

	/**
	 * The next character, or 0 at the end of the text.
	 */
	public final char next() {
		// The position still moves past the end, so a back() after the end-of-text 0 returns to
		// the end and not to the last real character.
		if (position >= text.length()) {
			position++;
			return 0;
		}
		return text.charAt(position++);
	}

	/**
	 * Steps back one character, so the last one read is read again.
	 */
	public final void back() {
		if (position > 0) {
			position--;
		}
	}

	/**
	 * The next character that is not white space, or 0 at the end of the text.
	 */
	public final char nextClean() {
		while (true) {
			final char c = next();
			// Every character at or below a space counts as white space, control characters
			// included. The 0 at the end stops the loop.
			if (c == 0 || c > ' ') {
				return c;
			}
		}
	}

	/**
	 * The next value: a quoted string, an object, an array, or an unquoted word read as true,
	 * false, null or a number, and otherwise kept as a string.
	 */
	public final Object nextValue() throws ModelException {
		char c = nextClean();
		switch (c) {
		case '"':
		case '\'':
			return nextString(c);
		case '{':
			// The brace is put back before the reader is handed on.
			back();
			return new JsonObject(this);
		case '[':
		// A round bracket also opens an array.
		case '(':
			back();
			return new JsonArray(this);
		}
		final StringBuilder word = new StringBuilder();
		// A word ends at a control character (the end-of-text 0 among them) or at one of these
		// delimiters.
		while (c >= ' ' && ",:]}/\\\"[{;=#".indexOf(c) < 0) {
			word.append(c);
			c = next();
		}
		// Leaves the delimiter, or the end, to be read by the caller.
		back();
		final String s = word.toString().trim();
		if (s.length() == 0) {
			throw syntaxError("Missing value");
		}
		return toValue(s);
	}

	private String nextString(final char quote) throws ModelException {
		final StringBuilder sb = new StringBuilder();
		while (true) {
			char c = next();
			switch (c) {
			case 0:
			case '\n':
			case '\r':
				throw syntaxError("Unterminated string");
			case '\\':
				c = next();
				switch (c) {
				case 'b':
					sb.append('\b');
					break;
				case 't':
					sb.append('\t');
					break;
				case 'n':
					sb.append('\n');
					break;
				case 'f':
					sb.append('\f');
					break;
				case 'r':
					sb.append('\r');
					break;
				case 'u':
					if (position + 4 > text.length()) {
						throw syntaxError("Unterminated escape");
					}
					try {
						sb.append((char) Integer.parseInt(text.substring(position, position + 4), 16));
					} catch (NumberFormatException e) {
						throw syntaxError("Illegal escape");
					}
					position += 4;
					break;
				case '"':
				case '\'':
				case '\\':
				case '/':
					sb.append(c);
					break;
				default:
					throw syntaxError("Illegal escape");
				}
				break;
			default:
				// The other kind of quote is kept as an ordinary character, so 'say "hi"' holds
				// both double quotes.
				if (c == quote) {
					return sb.toString();
				}
				sb.append(c);
			}
		}
	}

	private static Object toValue(final String s) {
		if (s.equalsIgnoreCase("true")) {
			return Boolean.TRUE;
		}
		if (s.equalsIgnoreCase("false")) {
			return Boolean.FALSE;
		}
		if (s.equalsIgnoreCase("null")) {
			return JsonObject.NULL;
		}
		final char first = s.charAt(0);
		// A '+' sign does not qualify. A lone "-" or a word like "0x1F" fails to parse and stays a
		// string.
		if ((first >= '0' && first <= '9') || first == '-' || first == '.') {
			try {
				// A '.', 'e' or 'E' anywhere makes a Double, so "1e3" gives 1000.0.
				if (s.indexOf('.') >= 0 || s.indexOf('e') >= 0 || s.indexOf('E') >= 0) {
					return Double.valueOf(s);
				}
				final long value = Long.parseLong(s);
				// True only when the value fits in an int. "42" gives an Integer and "3000000000"
				// gives a Long.
				if (value == (int) value) {
					return Integer.valueOf((int) value);
				}
				return Long.valueOf(value);
			} catch (NumberFormatException e) {
				// not a number: kept as the word it is
			}
		}
		return s;
	}

	/**
	 * An error naming the position in the text where reading stopped.
	 */
	public final ModelException syntaxError(final String message) {
		// The position is the index just after the last character read.
		return new ModelException(message + " at character " + position);
	}
}
