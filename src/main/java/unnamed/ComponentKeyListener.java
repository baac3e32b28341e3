package unnamed;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.text.JTextComponent;

/**
 * Edit listener for macOS: Command with X, C, V or A cuts, copies, pastes or selects all in a
 * text component.
 */
final class ComponentKeyListener extends KeyAdapter {
	private final Component component;

	ComponentKeyListener(Component component) {
		this.component = component;
	}

	@Override
	public final void keyPressed(KeyEvent e) {
		// Only Meta shortcuts on a text component are handled; every other key passes through
		// unconsumed.
		if (!e.isMetaDown() || !(this.component instanceof JTextComponent)) {
			return;
		}
		JTextComponent text = (JTextComponent) this.component;
		switch (e.getKeyCode()) {
		case KeyEvent.VK_X:
			text.cut();
			break;
		case KeyEvent.VK_C:
			text.copy();
			break;
		case KeyEvent.VK_V:
			text.paste();
			break;
		case KeyEvent.VK_A:
			text.selectAll();
			break;
		default:
			return;
		}
		// The event is consumed only for the four handled keys, so nothing else acts on it again.
		e.consume();
	}
}
