package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JToggleButton;

/**
 * Inserts the character of a symbol button into the edited text, or starts the text tool with it.
 */
final class InsertAction implements ActionListener {

	private final SymbolsPanel panel;
	private final String character;
	private final JToggleButton button;

	InsertAction(SymbolsPanel panel, String character, JToggleButton button) {
		this.panel = panel;
		this.character = character;
		this.button = button;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// The character and button are fixed when the listener is made; the panel does the
		// inserting.
		panel.insertSymbol(character, button, true);
	}
}
