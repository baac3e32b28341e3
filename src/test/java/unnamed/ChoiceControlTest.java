/*
 * Builds a choice control over an integer option whose three values each have a picture. It checks
 * that the control's first child button shows the picture of the current value and no text, and
 * that it shows the new picture after the value changes and execute is called.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.junit.jupiter.api.Test;

class ChoiceControlTest {

    // The bond ends chooser of the bond settings shows each cap by its picture only.
    @Test
    void aPicturedChoiceShowsThePictureOfTheCurrentValue() {
        URL[] caps = { getClass().getResource("/materials/images/preferences/other/cap_butt.png"),
                getClass().getResource("/materials/images/preferences/other/cap_round.png"),
                getClass().getResource("/materials/images/preferences/other/cap_square.png") };
        IntegerOption ends = new IntegerOption(1, "test_bond_ends", null);
        ChoiceControl choice = new ChoiceControl((Owner) null, ends, new int[] {0, 1, 2}, caps);
        JButton button = (JButton) choice.getComponent(0);

        // An ImageIcon made from a URL takes the URL's external form as its description, which
        // identifies the picture being shown.
        assertEquals(caps[1].toExternalForm(), ((ImageIcon) button.getIcon()).getDescription());
        assertEquals("", button.getText());

        // The option's value is set directly, and execute is called before the icon is checked
        // again.
        ends.value = 2;
        choice.execute();
        assertEquals(caps[2].toExternalForm(), ((ImageIcon) button.getIcon()).getDescription());
    }
}
