/*
 * Print-preview thumbnail that draws one page image and, when its index equals the owner's
 * selected index, an 8-pixel border in the selection color.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

final class PageThumbnailPanel extends JPanel {
	private PrintPreviewAction owner;
	private final BufferedImage image;
	private final int index;
	private final int height;

	PageThumbnailPanel(PrintPreviewAction owner, BufferedImage image, int index, int height){
		super();
		
		this.owner = owner;
		this.image = image;
		this.index = index;
		this.height = height;
	}

	@Override
	protected final void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;

		//Paint the image
		g2.drawImage(image, 0, 0, PageThumbnailPanel.this);

		//Paint the selection border if it is selected
		if(index==owner.selectedIndex){
			g2.setColor(AppSettings.colorSelected.color);
			g2.setStroke(new BasicStroke(8));
			// The border rectangle is 100 wide and as tall as the height given to the constructor.
			g2.drawRect(0, 0, 100, height);
		}
		// Resets the stroke to 1 so any later drawing with this Graphics is not 8 pixels thick.
		g2.setStroke(new BasicStroke(1));
		super.paintComponent(g2);
	}
}
