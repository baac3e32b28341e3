package unnamed;

import java.awt.Frame;
import java.awt.Window;

/**
 * Runs once the focus has settled after the application lost it: when no window of the
 * application holds the focus any more, the dialogs owned by its frames are hidden and remembered,
 * so the next activation can show them again.
 */
final class WindowHider implements Runnable {

	@Override
	public final void run() {
		// Nothing is hidden while a window of the application has focus or while windows hidden
		// earlier still await showing.
		if (ModalWindowManager.isAnyWindowFocused() || ModalWindowManager.restorePending) {
			return;
		}
		for (final Frame frame : Frame.getFrames()) {
			for (final Window window : frame.getOwnedWindows()) {
				// Message dialogs stay visible, as they do when the windows are hidden on request.
				if (window.isVisible() && !(window instanceof MessageDialog)) {
					ModalWindowManager.deactivatedWindows.add(window);
					if (window instanceof BaseDialog) {
						((BaseDialog) window).setVisibleDirect(false);
					} else {
						window.setVisible(false);
					}
				}
			}
		}
		// Set only when something was hidden, so an empty pass leaves nothing to restore.
		ModalWindowManager.restorePending = !ModalWindowManager.deactivatedWindows.isEmpty();
	}
}
