package unnamed;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/**
 * Typing a letter in the font box jumps to the first font whose name starts with it, or with the
 * next letter that has one.
 */
final class KeySelectionHandler implements JComboBox.KeySelectionManager {

	private final FontComboBox box;

	KeySelectionHandler(FontComboBox box) {
		this.box = box;
	}

	@Override
	public final int selectionForKey(char key, ComboBoxModel model) {
		char c = Character.toLowerCase(key);
		// Anything but a letter selects nothing.
		if (c < 'a' || c > 'z') {
			return -1;
		}
		// The index comes from a table of the 26 letters, and the model is not consulted.
		return FontComboBox.letterIndex[c - 'a'];
	}
}
