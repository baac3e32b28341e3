/*
 * Draggable panel that, after its normal painting, draws the dialog's current multiplet, if there
 * is one, through a SnappingGraphics2D wrapper.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;

final class SpectrumPanel extends DraggablePanel {
	private NmrDialog dialog;

	SpectrumPanel(final NmrDialog dialog, final ToolDialog toolDialog, final boolean horizontal,
			final boolean vertical) {
		super(toolDialog, true, true);
		this.dialog = dialog;
	}

	@Override
	public final void paintComponent(final Graphics g) {
		// The superclass paints first so the multiplet is drawn over the panel background.
		super.paintComponent(g);
		final SnappingGraphics2D g2 = new SnappingGraphics2D((Graphics2D) g);
		if (dialog.multiplet != null) {
			dialog.multiplet.paint(g2);
		}
	}

}
