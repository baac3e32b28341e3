package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Canvas of the TLC dialog: paints the plate being edited.
 */
final class RenderPanel extends DraggablePanel {
	private TlcCanvas dialog;

	RenderPanel(final TlcCanvas dialog, final ToolDialog toolDialog, final boolean createDragSource,
			final boolean createDropTarget) {
		super(toolDialog, createDragSource, createDropTarget);
		this.dialog = dialog;
	}

	@Override
	public final void paintComponent(final Graphics g) {
		// The base view is painted first and the plate drawn over it.
		super.paintComponent(g);
		// Without a plate only the base view is painted.
		if (dialog.spotModel != null) {
			// Swing paints with a Graphics2D, so the cast holds.
			dialog.spotModel.paint((Graphics2D) g);
		}
	}
}
