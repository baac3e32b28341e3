/*
 * Checks style handlers on a JTextPane, each of which applies one value (italic, colour or
 * subscript) to a character range. Each reads the value back at a single character position, and
 * the subscript handler also compares positions and whole ranges.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import javax.swing.JTextPane;

import org.junit.jupiter.api.Test;

class TextStyleAttributeTest {

    @Test
    void stylesOnlyTheGivenRangeAndReadsThemBack() {
        JTextPane pane = new JTextPane();
        pane.setText("CH3OH");
        ItalicAttribute italic = new ItalicAttribute(pane);
        ColorHandler color = new ColorHandler(pane);
        italic.applyRange(Boolean.TRUE, 0, 2);
        color.applyRange(Color.RED, 2, 3);
        assertTrue(italic.getValueAt(0));
        assertTrue(italic.getValueAt(1));
        // The range ends before its third argument, so index 2 stays upright.
        assertFalse(italic.getValueAt(2));
        assertEquals(Color.RED, color.getValueAt(2));
        assertNotEquals(Color.RED, color.getValueAt(0));
    }

    @Test
    void comparesValuesAtTwoPlacesAndWithinARange() {
        JTextPane pane = new JTextPane();
        pane.setText("H2O");
        SubscriptAction subscript = new SubscriptAction(pane);
        subscript.applyRange(Boolean.TRUE, 1, 2);
        assertTrue(subscript.getValueAt(1));
        assertFalse(subscript.hasSameValue(0, 1));
        // Indices 0 and 2 both lie outside the subscript range, so their values match.
        assertTrue(subscript.hasSameValue(0, 2));
        assertTrue(subscript.isRangeCompatible(Boolean.TRUE, 1, 2));
        // Index 0 is not subscript, so the range from 0 to 2 does not hold TRUE throughout.
        assertFalse(subscript.isRangeCompatible(Boolean.TRUE, 0, 2));
    }
}
