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
		// Drag handling lives in DimensionsPanel; moves without a button pressed are ignored.
		DimensionsPanel.handleDrag(owner, e);
	}
}
