/*
 * A panel that paints the owning dialog's guideImage at its top-left corner after the normal
 * background painting.
 */
package unnamed;

import java.awt.Graphics;

import javax.swing.JPanel;

final class ImagePanel2 extends JPanel {
	private QuickStartDialog source;

	ImagePanel2(QuickStartDialog window) {
		super();
		source = window;
	}

	@Override
	protected final void paintComponent(Graphics g) {
		super.paintComponent(g);
		// The field is read on every repaint, so the panel shows whatever image the dialog holds
		// at that moment.
		g.drawImage(source.guideImage, 0, 0, this);
	}
}
