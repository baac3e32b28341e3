/*
 * Forwards each mouse drag, together with the slider given at construction, to
 * ThreeWaySlider.handleDrag.
 */
package unnamed;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

final class CanvasDragListener extends MouseMotionAdapter {

	CanvasDragListener(ThreeWaySlider slider) {
		this.canvas = slider;
	}

	@Override
    public final void mouseDragged(MouseEvent event) {
		ThreeWaySlider.handleDrag(this.canvas, event);
	}

	private ThreeWaySlider canvas;

}
