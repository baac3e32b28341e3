package unnamed;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

final class DragMotionListener2 implements MouseMotionListener {
	private DimensionsPanel owner;

	DragMotionListener2(DimensionsPanel owner){
		this.owner = owner;
	}

	@Override
	public final void mouseMoved(MouseEvent e) {

	}

	@Override
	public final void mouseDragged(MouseEvent e) {
		// Drags set the dimensions from the pointer; moves without a button pressed are ignored.
		DimensionsPanel.updateFromMouse(owner, e);
	}
}
