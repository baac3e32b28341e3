package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mirrors the mouse button state into the shared DrawingState.pressed flag.
 */
final class PressListener extends MouseAdapter {
	private DrawingState state;

	PressListener(DrawingState state) {
		this.state = state;
	}

	@Override
	public final void mousePressed(MouseEvent event) {
		state.pressed = true;
	}

	@Override
	public final void mouseReleased(MouseEvent event) {
		state.pressed = false;
	}
}
