package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unordered set of named JSON values, kept in the order they were put.
 */
public final class JsonObject {

	/**
	 * Stands for JSON null inside objects and arrays, where a Java null means "absent".
	 */
	public static final Object NULL = new Object() {
		@Override
		public boolean equals(Object object) {
			// NULL also equals Java null, so value.equals(null) in valueToString detects it.
			return object == null || object == this;
		}

		@Override
		public int hashCode() {
			return 0;
		}

		@Override
		public String toString() {
			return "null";
		}
	};

	private final Map<String, Object> map = new LinkedHashMap<String, Object>();

	public JsonObject() { }

	/**
	 * Parses a JSON object text such as {"a":1,"b":[true]}.
	 */
	public JsonObject(String source) throws ModelException {
		this(new JsonReader(source));
	}

	public JsonObject(JsonReader readFrom) throws ModelException {
		this();
		if (readFrom.nextClean() != '{') {
			throw readFrom.syntaxError("A JSONObject text must begin with '{'");
		}
		while (true) {
			char c = readFrom.nextClean();
			switch (c) {
				// A 0 char is taken as the end of the text before the closing brace.
				case 0 -> throw readFrom.syntaxError("A JSONObject text must end with '}'");
				case '}' -> {
					return;
				}
				// Any other char is pushed back, so nextValue reads the key from its first
				// character.
				default -> readFrom.back();
			}
			// The key is whatever value nextValue reads, taken as text.
			String key = readFrom.nextValue().toString();
			if (readFrom.nextClean() != ':') {
				throw readFrom.syntaxError("Expected a ':' after a key");
			}
			// A repeated key replaces the earlier value but keeps its first position in the
			// LinkedHashMap.
			put(key, readFrom.nextValue());
			switch (readFrom.nextClean()) {
				// ';' is accepted as a separator just like ','. A separator followed by '}' ends
				// the object, so a trailing comma is allowed.
				case ';', ',' -> {
					if (readFrom.nextClean() == '}') {
						return;
					}
					readFrom.back();
				}
				case '}' -> {
					return;
				}
				default -> throw readFrom.syntaxError("Expected a ',' or '}'");
			}
		}
	}

	public final boolean has(String key) {
		return map.containsKey(key);
	}

	public final Object get(String key) throws ModelException {
		Object object = map.get(key);
		// put never stores null, so this throws only for an absent key; a JSON null comes back as
		// NULL.
		if (object == null) {
			throw new ModelException("JSONObject[" + quote(key) + "] not found.");
		}
		return object;
	}

	public final int getInt(String key) throws ModelException {
		Object object = get(key);
		try {
			// intValue truncates, so 2.9 gives 2. Text must parse as a whole int, so NULL, whose
			// text is "null", is not an int.
			return object instanceof Number ? ((Number) object).intValue() : Integer.parseInt(object.toString());
		} catch (NumberFormatException e) {
			throw new ModelException("JSONObject[" + quote(key) + "] is not an int.");
		}
	}

	public final double getDouble(String key) throws ModelException {
		Object object = get(key);
		try {
			// Text values are parsed, so "1e3" gives 1000.0; NULL fails and is reported as not a
			// number.
			return object instanceof Number ? ((Number) object).doubleValue() : Double.parseDouble(object.toString());
		} catch (NumberFormatException e) {
			throw new ModelException("JSONObject[" + quote(key) + "] is not a number.");
		}
	}

	/**
	 * Any value is returned as its text, so a number such as 12 gives "12".
	 */
	public final String getString(String key) throws ModelException {
		return get(key).toString();
	}

	public final JsonObject getObject(String key) throws ModelException {
		Object object = get(key);
		if (object instanceof JsonObject) {
			return (JsonObject) object;
		}
		throw new ModelException("JSONObject[" + quote(key) + "] is not a JSONObject.");
	}

	/**
	 * A null value removes the key.
	 */
	public final JsonObject put(String key, Object value) throws ModelException {
		if (key == null) {
			throw new ModelException("Null key.");
		}
		if (value == null) {
			map.remove(key);
		} else {
			// A non-finite number is refused before the map changes.
			checkValid(value);
			map.put(key, value);
		}
		return this;
	}

	/**
	 * Returns the names of the object's keys, or null when it has none.
	 */
	public static String[] toValue(JsonObject object) {
		// Gives null, not an empty array, for an object with no keys.
		if (object.map.isEmpty()) {
			return null;
		}
		return object.map.keySet().toArray(new String[object.map.size()]);
	}

	/**
	 * Non-finite numbers cannot be written as JSON.
	 */
	static void checkValid(Object value) throws ModelException {
		if (value instanceof Double && (((Double) value).isInfinite() || ((Double) value).isNaN())
				|| value instanceof Float && (((Float) value).isInfinite() || ((Float) value).isNaN())) {
			throw new ModelException("JSON does not allow non-finite numbers.");
		}
	}

	/**
	 * Arrays become JsonArrays and null becomes NULL; anything that cannot be wrapped gives null.
	 */
	static Object wrap(Object object) {
		if (object == null) {
			return NULL;
		}
		// Arrays of primitives and of objects both take this path.
		if (object.getClass().isArray()) {
			try {
				return new JsonArray(object);
			} catch (ModelException e) {
				return null;
			}
		}
		return object;
	}

	static String valueToString(Object value) throws ModelException {
		// The second test catches NULL, which equals null.
		if (value == null || value.equals(null)) {
			return "null";
		}
		if (value instanceof Number) {
			checkValid(value);
			String s = value.toString();
			// 2.50 is written 2.5 and 3.0 is written 3.
			if (s.indexOf('.') > 0 && s.indexOf('e') < 0 && s.indexOf('E') < 0) {
				while (s.endsWith("0")) {
					s = s.substring(0, s.length() - 1);
				}
				if (s.endsWith(".")) {
					s = s.substring(0, s.length() - 1);
				}
			}
			return s;
		}
		if (value instanceof Boolean || value instanceof JsonObject || value instanceof JsonArray) {
			return value.toString();
		}
		// Any other object is written as its toString text, quoted.
		return quote(value.toString());
	}

	/**
	 * Puts the text in double quotes with backslash escapes; "</" becomes "<\/" so the text can
	 * sit inside an HTML script tag.
	 */
	static String quote(String string) {
		if (string == null || string.length() == 0) {
			return "\"\"";
		}
		// The extra 4 makes room for the two quotes and a few escapes; the builder grows as
		// needed.
		StringBuilder sb = new StringBuilder(string.length() + 4);
		char previous = 0;
		sb.append('"');
		for (int i = 0; i < string.length(); i++) {
			char c = string.charAt(i);
			switch (c) {
				case '\\', '"' -> sb.append('\\').append(c);
				case '/' -> {
					if (previous == '<') {
						sb.append('\\');
					}
					sb.append(c);
				}
				case '\b' -> sb.append("\\b");
				case '\t' -> sb.append("\\t");
				case '\n' -> sb.append("\\n");
				case '\f' -> sb.append("\\f");
				case '\r' -> sb.append("\\r");
				default -> {
					if (c < ' ' || (c >= '\u0080' && c < '\u00a0') || (c >= '\u2000' && c < '\u2100')) {
						String hex = Integer.toHexString(c);
						sb.append("\\u").append("0000", 0, 4 - hex.length()).append(hex);
					} else {
						sb.append(c);
					}
				}
			}
			// previous holds the raw character, so only a '<' directly before '/' causes the
			// escape.
			previous = c;
		}
		sb.append('"');
		return sb.toString();
	}

	@Override
	public final String toString() {
		try {
			StringBuilder sb = new StringBuilder("{");
			// Entries are written in insertion order, joined by commas with no trailing comma.
			Iterator<Map.Entry<String, Object>> entries = map.entrySet().iterator();
			while (entries.hasNext()) {
				Map.Entry<String, Object> entry = entries.next();
				sb.append(quote(entry.getKey())).append(':').append(valueToString(entry.getValue()));
				if (entries.hasNext()) {
					sb.append(',');
				}
			}
			return sb.append('}').toString();
		} catch (ModelException e) {
			// Formatting failures give null instead of throwing, as in JsonArray.
			return null;
		}
	}
}
