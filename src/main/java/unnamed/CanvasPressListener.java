/*
 * Forwards each mouse press, together with the slider given at construction, to
 * ThreeWaySlider.handlePress.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class CanvasPressListener extends MouseAdapter {

	CanvasPressListener(ThreeWaySlider slider) {
		this.canvas = slider;
	}

	@Override
    public final void mousePressed(MouseEvent event) {
		ThreeWaySlider.handlePress(this.canvas, event);
	}

	private ThreeWaySlider canvas;

}
