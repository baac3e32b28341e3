/*
 * These tests check the title, heading and details a thrown FileFormatException carries. They also
 * check that a MessageText built from one string uses it as the heading and has no details.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class MessageContentTest {

	@Test
	void thrownMessageCarriesItsHeadingAndDetails() {
		final FileFormatException thrown = assertThrows(FileFormatException.class, () -> {
			// Only the file name is given, yet the details still list it as "File Name: a.mol".
			throw new FileFormatException(null, "a.mol", null, null, null);
		});
		assertEquals("File Format Error", thrown.getTitle());
		assertEquals(thrown.getHeading(), thrown.getMessage());
		assertEquals(true, thrown.getDetails().contains("File Name: a.mol"));

		final MessageText text = new MessageText("Please enter a nonzero value.");
		assertEquals("Please enter a nonzero value.", text.getHeading());
		assertNull(text.getDetails());
	}
}
