/*
 * Sends synthetic key-pressed events straight to a ComponentKeyListener on a text field. With the
 * meta modifier, A selects all of the field's text and the event is consumed, while a plain A
 * leaves the selection empty and the event unconsumed.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class ComponentKeyListenerTest {

    private static KeyEvent press(JTextField field, int modifiers, int key) {
        // No key character is given, so the tests rely on the key code and the modifier mask
        // alone.
        return new KeyEvent(field, KeyEvent.KEY_PRESSED, 0L, modifiers, key, KeyEvent.CHAR_UNDEFINED);
    }

    @Test
    void commandKeysEditTheTextComponent() {
        JTextField field = new JTextField("benzene");
        ComponentKeyListener listener = new ComponentKeyListener(field);
        KeyEvent selectAll = press(field, InputEvent.META_DOWN_MASK, KeyEvent.VK_A);
        listener.keyPressed(selectAll);
        assertEquals("benzene", field.getSelectedText());
        assertEquals(true, selectAll.isConsumed());
    }

    @Test
    void keysWithoutCommandAreLeftAlone() {
        JTextField field = new JTextField("benzene");
        KeyEvent plain = press(field, 0, KeyEvent.VK_A);
        new ComponentKeyListener(field).keyPressed(plain);
        assertEquals(null, field.getSelectedText());
        assertEquals(false, plain.isConsumed());
    }
}
