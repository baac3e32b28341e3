/*
 * Transparent panel that draws one image at 60% opacity, centered on a settable point. setImage
 * and setCenter read the shared image and center fields to repaint only the rectangles the image
 * covered.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

public final class ImageOverlayPanel2 extends JPanel {
	/**
	 * SRC_OVER at alpha 0.6 blends the image over whatever lies beneath the panel.
	 */
	private final AlphaComposite alphaComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.6f);
	private BufferedImage image = null;
	private Point center = new Point(0,0);
	
	public ImageOverlayPanel2(){
		setOpaque(false);
	}
	
	@Override
	public final void paintComponent(Graphics g){
		if(image==null){
			return;
		}
		
		Graphics2D g2 = (Graphics2D) g;
		g2.setComposite(alphaComposite);

		// Centers the image on the point: a 40x20 image at center (100,50) is drawn from (80,40).
		g2.drawImage(image, 
				(int) center.getX()-(image.getWidth()/2), 
				(int) center.getY()-(image.getHeight()/2), 
				null);
	}
	
	public final void setImage(BufferedImage image){
		Point oldCenter = null;
		int oldw = 0;
		int oldh = 0;
		// The old center and size are captured before the swap so the area the previous image
		// covered can be repainted.
		if(this.image!=null){
			oldCenter = (Point) center.clone();
			oldw = this.image.getWidth();
			oldh = this.image.getHeight();
		}
		
		this.image = image;
		
		if(oldCenter!=null){
			repaint((int) oldCenter.getX()-(oldw/2), (int) oldCenter.getY()-(oldh/2), oldw, oldh);
		}
	}
	
	public final void setCenter(Point center){
		// The old center is cloned before the field is replaced, because the first repaint needs
		// its value.
		Point oldCenter = (Point) this.center.clone();
		this.center = center;
		
		if(image!=null){
			// Repaints both the vacated area and the newly covered one, each the size of the
			// image.
			repaint((int) oldCenter.getX()-(image.getWidth()/2), (int) oldCenter.getY()-(image.getHeight()/2), image.getWidth(), image.getHeight());
			repaint((int) center.getX()-(image.getWidth()/2), (int) center.getY()-(image.getHeight()/2), image.getWidth(), image.getHeight());
		}
	}
}
