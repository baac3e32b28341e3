package unnamed;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Reads and writes fixed-width text records described by a Fortran-style field list such as
 * "(3F10.4,1X,A3,I2,11I3)": Fw.d is a real number in w columns with d decimals, Iw an integer,
 * Aw a string and nX skips n columns. A count before a field repeats it.
 */
public final class FixedWidthFormat {

	/**
	 * Output options of a format.
	 */
	public static final class Settings {
		private boolean rightJustified;
		private boolean trailingBlanks;

		/**
		 * Numbers are right-justified in their columns when set, left-justified otherwise.
		 */
		public final void setRightJustified(boolean rightJustified) {
			this.rightJustified = rightJustified;
		}

		/**
		 * Strings are left-justified, padded with trailing blanks, when set; otherwise they are
		 * right-justified like numbers.
		 */
		public final void setTrailingBlanks(boolean trailingBlanks) {
			this.trailingBlanks = trailingBlanks;
		}
	}

	private static final class Field {
		final char type;
		final int width;
		final int decimals;

		Field(char type, int width, int decimals) {
			this.type = type;
			this.width = width;
			this.decimals = decimals;
		}
	}

	private final ArrayList<Field> fields = new ArrayList<Field>();
	private final Settings settings = new Settings();

	public FixedWidthFormat(String specification) throws ParseException {
		String spec = specification.trim();
		if (!spec.startsWith("(") || !spec.endsWith(")")) {
			throw new ParseException("A field list must be enclosed in parentheses: " + specification, 0);
		}
		int offset = 1;
		for (String item : spec.substring(1, spec.length() - 1).split(",")) {
			parseItem(item.trim().toUpperCase(Locale.ROOT), offset);
			offset += item.length() + 1;
		}
	}

	private void parseItem(String item, int offset) throws ParseException {
		int i = 0;
		while (i < item.length() && Character.isDigit(item.charAt(i))) {
			i++;
		}
		int count = i == 0 ? 1 : Integer.parseInt(item.substring(0, i));
		if (i == item.length()) {
			throw new ParseException("Missing field type in \"" + item + "\"", offset);
		}
		char type = item.charAt(i);
		String rest = item.substring(i + 1);
		try {
			switch (type) {
			case 'X':
				// nX: the count is the number of skipped columns
				fields.add(new Field('X', count, 0));
				return;
			case 'F': {
				int dot = rest.indexOf('.');
				int width = Integer.parseInt(dot < 0 ? rest : rest.substring(0, dot));
				int decimals = dot < 0 ? 0 : Integer.parseInt(rest.substring(dot + 1));
				for (int n = 0; n < count; n++) {
					fields.add(new Field('F', width, decimals));
				}
				return;
			}
			case 'I':
			case 'A':
				for (int n = 0; n < count; n++) {
					fields.add(new Field(type, Integer.parseInt(rest), 0));
				}
				return;
			default:
				throw new ParseException("Unknown field type '" + type + "' in \"" + item + "\"", offset);
			}
		} catch (NumberFormatException e) {
			throw new ParseException("Bad field width in \"" + item + "\"", offset);
		}
	}

	public final Settings getSettings() {
		return settings;
	}

	/**
	 * Splits a line into its values: Double for F, Integer for I and trimmed String for A fields;
	 * skipped columns give no value. A blank number gives null. Fields past the end of the line are
	 * left out, so a short line gives a shorter list.
	 */
	public final ArrayList<Object> parse(String line) {
		ArrayList<Object> values = new ArrayList<Object>();
		int position = 0;
		for (Field field : fields) {
			if (position >= line.length()) {
				break;
			}
			String text = line.substring(position, Math.min(line.length(), position + field.width));
			position += field.width;
			switch (field.type) {
			case 'F':
				values.add(text.trim().length() == 0 ? null : Double.valueOf(text.trim()));
				break;
			case 'I':
				values.add(text.trim().length() == 0 ? null : Integer.valueOf(text.trim()));
				break;
			case 'A':
				values.add(text.trim());
				break;
			default:
				break;
			}
		}
		return values;
	}

	/**
	 * Writes the values into their columns, one value per F, I or A field in order, and ends the
	 * line with a line break. A number too wide for its field fills it with asterisks, as Fortran
	 * does; a string is cut to the field width.
	 */
	public final String formatList(ArrayList<Object> values) {
		StringBuilder line = new StringBuilder();
		int index = 0;
		for (Field field : fields) {
			if (field.type == 'X') {
				appendBlanks(line, field.width);
				continue;
			}
			if (index >= values.size()) {
				break;
			}
			Object value = values.get(index++);
			String text;
			switch (field.type) {
			case 'F':
				text = value == null ? "" : String.format(Locale.ROOT, "%." + field.decimals + "f", ((Number) value).doubleValue());
				break;
			case 'I':
				text = value == null ? "" : Long.toString(((Number) value).longValue());
				break;
			default:
				text = value == null ? "" : value.toString();
				break;
			}
			if (text.length() > field.width) {
				text = field.type == 'A' ? text.substring(0, field.width) : "*".repeat(field.width);
			}
			boolean right = field.type == 'A' ? !settings.trailingBlanks : settings.rightJustified;
			if (right) {
				appendBlanks(line, field.width - text.length());
				line.append(text);
			} else {
				line.append(text);
				appendBlanks(line, field.width - text.length());
			}
		}
		return line.append('\n').toString();
	}

	private static void appendBlanks(StringBuilder line, int count) {
		for (int i = 0; i < count; i++) {
			line.append(' ');
		}
	}
}
