package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JToggleButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BondPreferencesTest {

    @AfterEach
    void resetPreferences() {
        AppSettings.bondsUseSplit.reset();
        AppSettings.renderBondsLewisStyle.reset();
        AppSettings.renderBondsSlashCovalentBonds.reset();
        AppSettings.bondsAbsoluteUnsaturatedWidth.reset();
        AppSettings.bondsOverlapBuffer.reset();
    }

    // The bond settings panel edits the bond's own copies of the bond preferences, the ones the
    // bond draws with; a new bond starts from the preferences.
    @Test
    void aNewBondStartsFromTheBondPreferences() {
        AppSettings.bondsUseSplit.value = true;
        AppSettings.renderBondsLewisStyle.value = true;
        AppSettings.renderBondsSlashCovalentBonds.value = true;
        AppSettings.bondsAbsoluteUnsaturatedWidth.value = false;
        AppSettings.bondsOverlapBuffer.value = 7;

        DrawableBond bond = new DrawableBond(new DrawableAtom("C", 0, 0), new DrawableAtom("O", 20, 0));

        assertTrue(bond.splitColor.value);
        assertTrue(bond.lewisDotStyle.value);
        assertTrue(bond.covalentStyle.value);
        assertFalse(bond.unsaturatedSpacingMode.value);
        assertEquals(7f, bond.overlapClearWidth.value);
    }

    // The Unsaturated Spacing toggle swaps its sliders in a listener put ahead of the one that
    // changes the spacing mode.
    @Test
    void aPrependedListenerRunsBeforeTheSegmentChangesTheOption() {
        BooleanOption absolute = new BooleanOption(true, "test_spacing_mode", null);
        SegmentedToggle toggle = new SegmentedToggle(absolute, "Absolute", "Relative");
        boolean[] seen = new boolean[1];
        toggle.prependActionListener(e -> seen[0] = absolute.value);

        ((JToggleButton) toggle.getComponent(1)).doClick();

        assertTrue(seen[0]);
        assertFalse(absolute.value);
    }
}
