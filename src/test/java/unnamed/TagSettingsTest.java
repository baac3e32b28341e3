/*
 * Checks that a tag's number is the start index plus the position plus one, written in the
 * sequence the tag character picks. With start 2, position 1 gives 4, which shows as IV for Roman
 * numerals.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TagSettingsTest {

    @Test
    void tagsFollowTheChosenSequenceFromTheStartIndex() {
        TagSettings settings = new TagSettings();
        assertEquals("1", settings.getTag(0));
        settings.setStartIndex(2);
        assertEquals("4", settings.getTag(1));
        settings.setTagCharacter('I');
        assertEquals("IV", settings.getTag(1));
        settings.setStartIndex(0);
        settings.setTagCharacter('a');
        assertEquals("b", settings.getTag(1));
        // With start 0, position 26 is the 27th letter tag, so it wraps to two letters; the Greek
        // sequence wraps at position 24.
        assertEquals("aa", settings.getTag(26));
        settings.setTagCharacter('\u03b1');
        assertEquals("\u03b2", settings.getTag(1));
        assertEquals("\u03b1\u03b1", settings.getTag(24));
    }
}
