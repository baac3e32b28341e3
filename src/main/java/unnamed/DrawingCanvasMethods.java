package unnamed;

import java.awt.image.BufferedImage;

/**
 * A canvas whose view can be exported as an image: its size, and its contents drawn at a given
 * size.
 */
public interface DrawingCanvasMethods {

	int getWidth();

	int getHeight();

	/**
	 * Draws the contents into a new image of the given size.
	 */
	BufferedImage renderToImage(int width, int height);
}
