/*
 * Checks that TextFormatter writes and reads fixed-column text lines from a parenthesised list of
 * field descriptors. Each descriptor gives a field width: formatting pads values to those widths,
 * and parsing cuts the line at them. The settings change justification, line ends and how blanks
 * are read.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class TextFormatterTest {

    @Test
    void writesFixedColumnsRightJustified() throws Exception {
        TextFormatter formatter = new TextFormatter("(A3,3F10.4)");
        String line = formatter.formatList(new ArrayList<Object>(Arrays.asList("C", 1.5f, -2.25f, 0f)));
        // A3 right-justifies "C" to "  C", and each F10.4 writes four decimals in ten columns, so
        // 1.5 becomes "    1.5000".
        assertEquals("  C    1.5000   -2.2500    0.0000", line);
    }

    @Test
    void readsFieldsByWidthWithImpliedDecimals() throws Exception {
        assertEquals(Arrays.asList(4, 12), new TextFormatter("(2I3)").parse("  4 12"));
        // The field has no decimal point, so its last two digits are read as decimals: 12345
        // becomes 123.45.
        assertEquals(Arrays.asList(123.45f), new TextFormatter("(F10.2)").parse("     12345"));
        assertEquals(Arrays.asList(7, "ab", 2.5f), new TextFormatter("(I2,1X,A2,F5.1)").parse(" 7 ab  2.5"));
    }

    @Test
    void expandsGroupsAndRepeatCounts() throws Exception {
        TextFormatter formatter = new TextFormatter("(I2, 2(1X,A2))");
        // The group expands to I2,1X,A2,1X,A2, so each string follows one blank.
        assertEquals(" 1 ab cd", formatter.formatList(new ArrayList<Object>(Arrays.asList(1, "ab", "cd"))));
    }

    @Test
    void fillsOverflowingNumbersWithAsterisksAndWritesExponents() throws Exception {
        assertEquals("**", new TextFormatter("(I2)").formatObject(123));
        assertEquals(" 0.123E+04", new TextFormatter("(E10.3)").formatObject(1234.5));
    }

    @Test
    void formatOptionsEndLinesTrimTextAndReadBlanksAsZero() throws Exception {
        // set as an MDL molfile atom line is
        TextFormatter formatter = new TextFormatter("(I3,A3,I3)");
        formatter.getSettings().setRightJustified(true);
        formatter.getSettings().setTrailingBlanks(true);
        assertEquals("  1  C  2\n", formatter.formatList(new ArrayList<Object>(Arrays.asList(1, "C", 2))));
        // A3 reads "C  " as "C". The last I3 is all blanks and reads as null until setSigned makes
        // it 0.
        assertEquals(Arrays.asList(1, "C", null), formatter.parse("  1C     "));
        formatter.getSettings().setSigned(true);
        assertEquals(Arrays.asList(1, "C", 0), formatter.parse("  1C     "));
    }

    @Test
    void rejectsTextThatIsNoFormat() {
        // A list without parentheses, an unknown descriptor and an F with no width are each
        // refused.
        assertThrows(ParseException.class, () -> new TextFormatter("I5"));
        assertThrows(ParseException.class, () -> new TextFormatter("(I5,Q3)"));
        assertThrows(ParseException.class, () -> new TextFormatter("(F)"));
    }
}
