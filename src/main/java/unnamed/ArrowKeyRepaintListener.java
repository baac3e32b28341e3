/*
 * Key listener that repaints the component it was built with whenever the up or down arrow key is
 * released; presses and typed keys change nothing.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

final class ArrowKeyRepaintListener implements KeyListener
{

	private final Component component;

	ArrowKeyRepaintListener(final Component component) {
		this.component = component;
	}

	@Override
	public final void keyPressed(final KeyEvent e) {
	}

	@Override
	public final void keyReleased(final KeyEvent e) {
		// up or down arrow
		if ((e.getKeyCode() == KeyEvent.VK_UP)
				|| (e.getKeyCode() == KeyEvent.VK_DOWN)) {
			// Only the release triggers the repaint, so holding an arrow key repaints once, when
			// it is let go.
			this.component.repaint();
		}
	}

	@Override
	public final void keyTyped(final KeyEvent e) {
	}
}
