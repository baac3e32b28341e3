/*
 * Panel that paints an image centered and scaled by a fixed factor over a gray background; both
 * constructors store only the scale and the image.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

final class ScaledImagePanel extends JPanel {
	
	private final double scale;
	private final BufferedImage image;
	
	ScaledImagePanel(final TwitterShare share, final double scale, final BufferedImage image) {
		this.scale = scale;
		this.image = image;
	}

	/** The preview of a LabArchives entry. */
	ScaledImagePanel(final LabArchivesUploader uploader, final double scale, final BufferedImage image) {
		this.scale = scale;
		this.image = image;
	}
	
	@Override
	protected final void paintComponent(final Graphics g) {
		super.paintComponent(g);
		final Graphics2D g2d = ((Graphics2D)g);
		final AffineTransform transform = g2d.getTransform();
		g2d.setColor(Color.GRAY);
		final int w = this.getWidth();
		final int h = this.getHeight();
		g2d.fillRect(0, 0, w, h);
		// Moving the origin to the panel center before scaling keeps the image centered at any
		// scale; in a 300 by 300 panel, a 200 by 100 image is drawn from (-99, -49) around that
		// center. Restoring the saved transform afterwards leaves later Swing painting unscaled.
		g2d.translate(w / 2, h / 2);
		g2d.scale(this.scale, this.scale);		
		g2d.drawImage(this.image, -this.image.getWidth() / 2 + 1, -this.image.getHeight() / 2 + 1, this);
		g2d.setTransform(transform);
	}
}
