/*
 * Search-styled text field that asks its notation pad to parse the input whenever the Enter key is
 * released. It acts as its own key listener and ignores all other key events.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

final class SearchField extends JTextField implements KeyListener {

	private final LineNotationPad	pad;

	public SearchField(LineNotationPad pad) {
		this.pad = pad;
		putClientProperty("Quaqua.TextField.style", "search");
		setFont(AppSettings.systemFont10);
		addKeyListener(this);
	}

	@Override
	public void keyPressed(KeyEvent e) {
	}

	@Override
	public void keyReleased(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			pad.parseInput();
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

}
