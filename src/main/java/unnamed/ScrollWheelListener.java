package unnamed;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.JScrollBar;

/**
 * Wheel scrolling for the small scroll panes on macOS: the trackpad's fine steps move the view a
 * few pixels at a time, and a wheel held with shift scrolls sideways.
 */
final class ScrollWheelListener implements MouseWheelListener {

	private final SmallScrollPane pane;

	ScrollWheelListener(final SmallScrollPane pane) {
		this.pane = pane;
	}

	@Override
	public final void mouseWheelMoved(final MouseWheelEvent e) {
		final JScrollBar bar = e.isShiftDown() ? pane.getHorizontalScrollBar() : pane.getVerticalScrollBar();
		if (bar == null || !bar.isVisible()) {
			return;
		}
		// Kept at least 1, so a bar reporting a zero unit increment still moves.
		final int step = Math.max(1, bar.getUnitIncrement(e.getWheelRotation()));
		// For example, a precise rotation of 0.25 with step 16 and scroll amount 3 moves the bar
		// 12 pixels.
		bar.setValue(bar.getValue() + (int) Math.round(e.getPreciseWheelRotation() * step * e.getScrollAmount()));
	}
}
