package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A click on the query structure view stops a running search; the stop sign shown over the view
 * while searching marks this.
 */
final class StructureMouseListener extends MouseAdapter {
	private final SearchPanel panel;

	StructureMouseListener(final SearchPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void mouseReleased(final MouseEvent e) {
		// Only a release during a search does anything; the repaint removes the stop sign.
		if (SearchPanel.resetOnLoad) {
			// The worker reads the flag before each file and finishes after the current one.
			SearchPanel.resetOnLoad = false;
			this.panel.getStructureView().repaint();
		}
	}
}
