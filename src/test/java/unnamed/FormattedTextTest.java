/*
 * Checks FormattedText's markup parser, which returns the plain text and keeps one FontStyle run
 * per stretch of text, along with its copy and equality.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class FormattedTextTest {

    @Test
    void splitsMarkupIntoStyledRuns() {
        FormattedText text = new FormattedText();
        assertEquals("CH3OH", text.parseMarkup("CH<sub>3</sub><b>OH</b>", "Arial", 12, Color.BLACK));
        assertEquals(3, text.getRuns().size());
        // Run 1 is the 3 inside sub; run 0 is CH and run 2 is OH.
        FontStyle count = (FontStyle) text.getRuns().get(1);
        assertTrue(count.isSubscript());
        assertFalse(count.isBold());
        assertTrue(((FontStyle) text.getRuns().get(2)).isBold());
        // The size is the one passed to parseMarkup.
        assertEquals(12, count.getSize());
    }

    @Test
    void tagsWithoutTextAddNoRunAndAnUnclosedTagEndsTheText() {
        FormattedText text = new FormattedText();
        // The empty b pair adds no run and the unclosed <i is dropped, leaving one run for N.
        assertEquals("N", text.parseMarkup("<b></b>N<i", "Arial", 10, Color.RED));
        assertEquals(1, text.getRuns().size());
    }

    @Test
    void copiesCompareEqualUntilARunChanges() {
        FormattedText text = new FormattedText();
        text.parseMarkup("x<sup>2</sup>", "Serif", 10, Color.BLACK);
        FormattedText copy = text.copy();
        assertEquals(text, copy);
        ((FontStyle) copy.getRuns().get(1)).setSuperscript(false);
        // Changing a run in the copy makes the two unequal, so the copy does not share that run
        // with the original.
        assertNotEquals(text, copy);
    }
}
