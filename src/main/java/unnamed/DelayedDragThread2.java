package unnamed;

import java.awt.event.MouseEvent;

/**
 * Replays a press on the toggle button as a drag after one second, which opens its popup, only
 * if the button is still pressed.
 */
final class DelayedDragThread2 extends Thread {
	private final PopupToggleButton owner;
	private final MouseEvent event;

	DelayedDragThread2(final PopupToggleButton owner, final MouseEvent event) {
		this.owner = owner;
		this.event = event;
	}

	@Override
	public final void run() {
		try {
			// The delay runs on this thread, so the event thread keeps handling the release that
			// cancels the drag.
			sleep(1000L);
		} catch (final InterruptedException e) {
			e.printStackTrace();
			// An interrupt cancels the replay: no drag is sent.
			return;
		}
		// A release or drag within the delay clears pressed, so no drag is sent.
		if (this.owner.pressed) {
			this.owner.mouseDragged(this.event);
		}
	}
}
