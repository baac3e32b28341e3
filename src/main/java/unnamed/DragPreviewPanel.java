package unnamed;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

final class DragPreviewPanel extends JPanel {
	private final JPanel anchor;
	private final BufferedImage image;

	DragPreviewPanel(PrintPreviewAction owner, JPanel anchor, BufferedImage image){
		super();
		
		this.anchor = anchor;
		this.image = image;
		// The image is painted under the children, so the panel leaves its background to its parent.
		setOpaque(false);
	}

	@Override
	protected final void paintComponent(Graphics g) {
		Point location = anchor.getLocation();
		// Draws the image offset 6 pixels up and left of the anchor; painted before super, so the
		// panel must not be opaque to show it.
		g.drawImage(image, (int)location.getX()-6, (int)location.getY()-6, DragPreviewPanel.this);
		super.paintComponent(g);
	}
}
