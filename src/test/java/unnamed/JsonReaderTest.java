/*
 * Parses JSON text into a JsonObject and reads typed values back, then checks that malformed text
 * throws a ModelException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class JsonReaderTest {

	@Test
	void objectTextIsReadIntoItsValues() throws ModelException {
		// The name holds a JSON newline escape and a Unicode escape, which must decode to a real
		// newline and the accented e.
		final JsonObject json = new JsonObject("{\"name\": \"benzene\\n\\u00e9\", \"atoms\": 6, \"mass\": 78.11, \"ring\": {\"aromatic\": true}, \"list\": [1, null]}");
		assertEquals("benzene\n\u00e9", json.getString("name"));
		assertEquals(6, json.getInt("atoms"));
		assertEquals(78.11, json.getDouble("mass"), 1e-9);
		// A nested object comes back as a JsonObject whose true value is a Boolean.
		assertEquals(Boolean.TRUE, json.getObject("ring").get("aromatic"));
		assertTrue(json.get("list") instanceof JsonArray);
	}

	@Test
	void brokenTextIsReported() {
		assertThrows(ModelException.class, () -> new JsonObject("{\"a\": \"open"));
		assertThrows(ModelException.class, () -> new JsonObject("{\"a\" 1}"));
		// A top-level array is refused, because the constructor takes only object text.
		assertThrows(ModelException.class, () -> new JsonObject("[1]"));
	}
}
