package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GreekLetterTest {

    @Test
    void greekTextRoundTripsThroughHtmlEntities() {
        String text = "\u0394G = \u03b1 + \u03c3\u03c2 + x";
        String html = GreekLetter.encodeHtml(text);
        // Final sigma has its own entity, kept apart from sigma, and plain ASCII passes through
        // unchanged.
        assertEquals("&Delta;G = &alpha; + &sigma;&sigmaf; + x", html);
        assertEquals(text, GreekLetter.decodeEntities(html));
    }

    @Test
    void lettersWithOneCaseComeLastInThePicker() {
        GreekLetter[] letters = GreekLetter.getLetters();
        boolean missingCaseSeen = false;
        for (GreekLetter letter : letters) {
            // A space stands for a missing case.
            boolean missingCase = letter.getUpperCase() == ' ' || letter.getLowerCase() == ' ';
            // Once a letter with a missing case appears, no letter with both cases follows, so the
            // picker's single gap before that group lines up in both rows.
            assertTrue(missingCase || !missingCaseSeen, letter.getName());
            missingCaseSeen |= missingCase;
        }
        // The symbol is the lower-case form, while encoding keeps the case of the character it is
        // given.
        assertEquals('\u03b4', GreekLetter.DELTA.getSymbol());
    }
}
