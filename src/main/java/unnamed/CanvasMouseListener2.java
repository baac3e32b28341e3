package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A press on a dimensions panel's canvas sets the size to the pointer's position.
 */
final class CanvasMouseListener2 extends MouseAdapter {

	private final DimensionsPanel owner;

	CanvasMouseListener2(DimensionsPanel owner) {
		this.owner = owner;
	}

	@Override
	public final void mousePressed(MouseEvent e) {
		// Only presses act; drags are not listened for here.
		DimensionsPanel.updateFromMouse(owner, e);
	}
}
