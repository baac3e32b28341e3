/*
 * Holds a list of JSON values, built either by parsing bracketed text from a reader or by wrapping
 * each element of a Java array, and prints back as comma-separated JSON.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class JsonArray {
	private final ArrayList<Object> items = new ArrayList<Object>();

	public JsonArray() { }

	/**
	 * Parsing accepts '[' or '(' as the opener. A comma with no value before it stores null, so
	 * "[,1]" gives null then 1. A comma or semicolon directly followed by ']' ends the list.
	 */
	public JsonArray(JsonReader readFrom) throws ModelException {
		this();
		char c;
		char q;
		c = readFrom.nextClean();
		if (c == '[') {
			q = ']';
		} else if (c == '(') {
			q = ')';
		} else {
			throw readFrom.syntaxError("A JSONArray text must start with '['");
		}
		if (readFrom.nextClean() == ']') {
			return;
		}
		readFrom.back();
		while (true) {
			if (readFrom.nextClean() == ',') {
				readFrom.back();
				items.add(null);
			} else {
				readFrom.back();
				items.add(readFrom.nextValue());
			}
			c = readFrom.nextClean();
			switch (c) {
				case ';', ',' -> {
					if (readFrom.nextClean() == ']') {
						return;
					}
					readFrom.back();
				}
				case ']', ')' -> {
					// The closer must match the opener, so "(1]" fails here.
					if (q != c) throw readFrom.syntaxError("Expected a '" + q + "'");
					return;
				}
				default -> throw readFrom.syntaxError("Expected a ',' or ']'");
			}
		}
	}

	public JsonArray(Object array) throws ModelException {
		this();
		if (array.getClass().isArray()) {
			int length = Array.getLength(array);
			for (int i = 0; i < length; i += 1) {
				// Each element passes through JsonObject.wrap before it is stored.
				add(JsonObject.wrap(Array.get(array, i)));
			}
		} else {
			throw new ModelException(
					"JSONArray initial value should be a string or collection or array.");
		}
	}

	/**
	 * Only JsonObject elements are returned; an out-of-range index or a null slot is reported as
	 * not found.
	 */
	public final JsonObject get(int index) throws ModelException {
		Object object = this.opt(index);
		if (object == null) {
			throw new ModelException("JSONArray[" + index + "] not found.");
		}
		if (object instanceof JsonObject) {
			return (JsonObject) object;
		}
		throw new ModelException("JSONArray[" + index + "] is not a JSONObject.");
	}

	private Object opt(int index) {
		return (index < 0 || index >= this.size()) ? null : this.items.get(index);
	}

	private String join(String separator) throws ModelException {
		int len = size();
		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < len; i += 1) {
			if (i > 0) {
				sb.append(separator);
			}
			sb.append(JsonObject.valueToString(items.get(i)));
		}
		return sb.toString();
	}

	public final int size() {
		return items.size();
	}

	private JsonArray add(Object value) {
		items.add(value);
		return this;
	}

	/**
	 * Writing past the end pads with JsonObject.NULL: with size 2, set(4, v) adds NULL at 2 and 3,
	 * then v at 4.
	 */
	public final JsonArray set(int index, Object value) throws ModelException {
		JsonObject.checkValid(value);
		if (index < 0) {
			throw new ModelException("JSONArray[" + index + "] not found.");
		}
		if (index < this.size()) {
			this.items.set(index, value);
		} else {
			while (index != this.size()) {
				this.add(JsonObject.NULL);
			}
			this.add(value);
		}
		return this;
	}

	@Override
	public final String toString() {
		try {
			// Any failure while converting an element yields null rather than an exception.
			return '[' + join(",") + ']';
		} catch (Exception e) {
			return null;
		}
	}
}
