/*
 * Key listener that copies the panel's nameField text into the name of the panel's item on every
 * key release, so the item's name tracks the field as the user types. Pressed and typed events are
 * ignored.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

final class TextChangeListener implements KeyListener {
    private PropertiesPanel searchField;

    TextChangeListener(final PropertiesPanel searchField) {
        this.searchField = searchField;
    }

    @Override
    public final void keyPressed(final KeyEvent keyEvent) {
    }

    @Override
    public final void keyReleased(final KeyEvent keyEvent) {
        final PropertiesPanel searchField = this.searchField;
        searchField.item.setName(this.searchField.nameField.getText());
    }

    @Override
    public final void keyTyped(final KeyEvent keyEvent) {
    }
}
