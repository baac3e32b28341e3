package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

/**
 * Copies the link field's text into the generator's hyperlink URL as it is typed.
 */
final class TextFieldSyncListener implements KeyListener {

	private final ToolSelectionListener owner;
	private final JTextField field;

	TextFieldSyncListener(ToolSelectionListener owner, JTextField field) {
		this.owner = owner;
		this.field = field;
	}

	public final void keyTyped(KeyEvent e) {
	}

	public final void keyPressed(KeyEvent e) {
	}

	/**
	 * Read on release, when the field already holds the typed character.
	 */
	public final void keyReleased(KeyEvent e) {
		// The whole field is copied each time, so keyboard deletions reach the URL too; a mouse
		// paste sends no key event and does not.
		owner.editor.hyperURLSpec.value = field.getText();
	}
}
