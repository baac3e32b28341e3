/*
 * Checks the XML round trip of setting items. Items of each kind, including one with a null
 * colour, are written by toXml and read by fromXml into fresh items that share their names but
 * hold other values. An override replaces the same-named item in the output. The test also covers
 * store, restore and reset on one item, comparing values between copies, and copying a default
 * value onto another item.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class PreferencesIOTest {

    @Test
    void settingsWrittenToXmlReadBackIntoFreshItems() {
        FloatSetting width = new FloatSetting(1.5f, "line_width", "f1");
        ColorProperty fill = new ColorProperty(new Color(10, 20, 30, 40), "fill_color", "c1");
        ColorProperty none = new ColorProperty(null, "no_color", "c2");
        BooleanOption grid = new BooleanOption(true, "show_grid", "b1");
        IntegerOption count = new IntegerOption(7, "count", "i1");
        StringSetting unit = new StringSetting("Inch", "ruler_unit", true, "s1");
        // The overrides argument is null here; the next test fills it.
        String xml = PreferencesIO.toXml(new ArrayList(Arrays.asList(width, fill, none, grid, count, unit)), null, null);

        // Each fresh item starts with a value unlike the written one, so the checks below pass
        // only if fromXml matched each written entry to its item and set it.
        FloatSetting width2 = new FloatSetting(0f, "line_width", "f1");
        ColorProperty fill2 = new ColorProperty(Color.BLACK, "fill_color", "c1");
        ColorProperty none2 = new ColorProperty(Color.BLACK, "no_color", "c2");
        BooleanOption grid2 = new BooleanOption(false, "show_grid", "b1");
        IntegerOption count2 = new IntegerOption(0, "count", "i1");
        StringSetting unit2 = new StringSetting("Angstrom", "ruler_unit", true, "s1");
        PreferencesIO.fromXml(new ArrayList(Arrays.asList(width2, fill2, none2, grid2, count2, unit2)), xml);

        assertEquals(1.5f, width2.value);
        assertEquals(new Color(10, 20, 30, 40), fill2.color);
        // The null written for no_color must come back as null rather than leaving the black it
        // started with.
        assertNull(none2.color);
        assertTrue(grid2.value);
        assertEquals(7, count2.value);
        assertEquals("Inch", unit2.value);
    }

    @Test
    void anOverrideIsWrittenOnceInPlaceOfTheItemOfItsName() {
        FloatSetting base = new FloatSetting(1f, "scale", "f1");
        FloatSetting override = new FloatSetting(2f, "scale", "f1");
        String xml = PreferencesIO.toXml(new ArrayList(Arrays.asList(base)), new NamedItem[] { override }, null);
        // indexOf equal to lastIndexOf means name="scale" occurs at most once. Reading it back as
        // 2 shows it is present and carries the override's value.
        assertEquals(xml.indexOf("name=\"scale\""), xml.lastIndexOf("name=\"scale\""));
        FloatSetting read = new FloatSetting(0f, "scale", "f1");
        PreferencesIO.fromXml(new ArrayList(Arrays.asList(read)), xml);
        assertEquals(2f, read.value);
    }

    @Test
    void storeRestoreAndResetGoBackToTheirValues() {
        ColorProperty color = new ColorProperty(Color.RED, "color", "c1");
        // Blue departs from the red default. store keeps blue, so restore after green brings back
        // blue, not red, and reset returns to the red default.
        color.color = Color.BLUE;
        assertFalse(color.isDefault());
        color.store();
        color.color = Color.GREEN;
        color.restore();
        assertEquals(Color.BLUE, color.color);
        color.reset();
        assertTrue(color.isDefault());
        // The copy's value is set to 4 while its default stays 3, and it still equals an item of
        // value 4, so equalsValue compares current values.
        FloatSetting copy = new FloatSetting(3f, "size", "f1").copy();
        copy.value = 4f;
        FloatSetting other = new FloatSetting(4f, "size", "f1");
        assertTrue(copy.equalsValue(other));
        // copyDefaultTo puts this item's default 3 into other, replacing its 4.
        new FloatSetting(3f, "size", "f1").copyDefaultTo(other);
        assertEquals(3f, other.value);
    }
}
