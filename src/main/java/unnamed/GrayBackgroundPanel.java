/*
 * Print-preview panel that fills its whole area light gray on each paint, before the normal
 * painting runs.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;

import javax.swing.JPanel;

final class GrayBackgroundPanel extends JPanel {
	GrayBackgroundPanel(PrintPreviewAction owner, LayoutManager layout){
		super(layout);
	}

	@Override
	protected final void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		// The fill covers the full current bounds, so a resize leaves no unpainted strip.
		g2.setColor(Color.LIGHT_GRAY);
		g2.fillRect(0, 0, getWidth(), getHeight());
		super.paintComponent(g2);
	}
}
