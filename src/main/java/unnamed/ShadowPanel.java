package unnamed;

import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Holds the print preview page, centred, and paints its drop shadow behind it.
 */
final class ShadowPanel extends JPanel {
	private final JComponent page;
	private final BufferedImage shadow;

	ShadowPanel(final PrintPreviewAction owner, final JComponent page, final BufferedImage shadow) {
		super(new GridBagLayout());
		this.page = page;
		this.shadow = shadow;
	}

	@Override
	protected final void paintComponent(final Graphics g) {
		super.paintComponent(g);
		// The shadow image is larger than the page by its blur size on each side; it is shifted
		// so that it shows below and to the right of the page.
		final int blur = (shadow.getWidth() - page.getWidth()) / 2;
		g.drawImage(shadow, page.getX() - blur + 3, page.getY() - blur + 3, this);
	}
}
