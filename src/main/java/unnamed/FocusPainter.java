/*
 * Paints antialiased focus rings around shapes and builds cached one-pixel-wide gradient texture
 * paints. paintFocusRing takes its base colour from the UIManager keys "Focus.color", then
 * "focusRing", then a fixed RGB value, and strokes the shape in translucent layers. gradientPaint
 * interpolates colour stops into a column of pixels and keeps each resulting TexturePaint in a
 * shared Hashtable under the class lock.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;
import java.util.Hashtable;

import javax.swing.UIManager;

public final class FocusPainter {

	//HashTable for the paint Cache
	private static Hashtable gradientCache;

	static {
		final Color[] fieldFocusColors = new Color[] {
				new Color(255, 255, 255, 50), new Color(255, 255, 255, 100),
				new Color(255, 255, 255, 150) };

		final Color[] buttonFocusColors = new Color[] {
				new Color(0, 0, 0, 50), new Color(0, 0, 0, 100),
				new Color(0, 0, 0, 150) };

		new Hashtable();
	}
	
	//	 Paints a focus ring around the given shape
	public static void paintFocusRing(final Graphics2D g,
			final Shape focus, 
			final int p) {
		
		final Color focus_color = UIManager.getColor("Focus.color");
		Color ring_color;
		final Color f =
			(focus_color instanceof Color ? focus_color : 
				(ring_color = UIManager.getColor("focusRing")) instanceof Color
					? ring_color : new Color(64, 113, 167));
		
		final Color[] c = new Color[] {
				new Color(f.getRed(), f.getGreen(), f.getBlue(), 235),
				new Color(f.getRed(), f.getGreen(), f.getBlue(), 130),
				new Color(f.getRed(), f.getGreen(), f.getBlue(), 80), };

		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		
		g.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL,
				RenderingHints.VALUE_STROKE_PURE);
		// Each layer is drawn only when its stroke width is not negative: p >= 1 draws the outer
		// layer, 2p-2 wide, and p >= 2 adds the inner layer, 2p-4 wide. For p = 3 that is a
		// width-4 stroke at alpha 80 under a width-2 stroke at alpha 130.
		if (p * 2 - 2 + 1 > 0) {
			g.setStroke(new BasicStroke(p * 2 - 2,
					BasicStroke.CAP_ROUND,
					BasicStroke.JOIN_ROUND));
			g.setColor(c[2]);
			g.draw(focus);
			// Drawing the shape again one pixel down and right thickens the ring on that side, and
			// translating back restores the caller's transform.
			g.translate(1, 1);
			g.draw(focus);
			g.translate(-1, -1);
		}
		
		if (p * 2 - 4 + 1 > 0) {
			g.setStroke(new BasicStroke(p * 2 - 4,
					BasicStroke.CAP_ROUND,
					BasicStroke.JOIN_ROUND));
			g.setColor(c[1]);
			g.draw(focus);
			g.translate(1, 1);
			g.draw(focus);
			g.translate(-1, -1);
		}
	}

	
	static synchronized Paint gradientPaint(final String name,
			final int width,
			final int height,
			final float[] fractions,
			final Color[] hues) {
		
		if (gradientCache == null) {
			gradientCache = new Hashtable();
		}
		
		// The key holds only the name, width and height, so a later call with the same three
		// values gets the cached paint whatever its fractions and hues.
		String key = name + " " + width + " " + height;
		Paint result;
		result = (Paint) gradientCache.get(key);
		
		if (result == null) {
			// Create an image the size of the gradient
			int minHeight;
			minHeight = Math.max(width, 1);
			final BufferedImage img;
			img = new BufferedImage(1, minHeight,
					BufferedImage.TYPE_INT_ARGB);
			
			// Create the gradient pixels
			final int[] pixels;
			pixels = new int[minHeight];
			
			for (int i = 0; i < pixels.length; i++) {
				float step;
				// step runs from 0 to 1 down the column; five pixels give 0, .25, .5, .75 and 1.
				// Intervals are half-open, so the last pixel, any step outside the stops and a
				// one-pixel column (0/0 is NaN) all take the last hue.
				step = i / ((float) (pixels.length - 1));
				Color pixel = null;
				Color startColor;
				startColor = null;
				Color stopColor;
				stopColor = null;
				float localStep;
				localStep = 0;
				boolean found = false;
				
				for (int sp = 1; sp < fractions.length; sp++) {
					if (step >= fractions[sp - 1] && step < fractions[sp]) {
						
						// Current step is between these stops
										
						localStep = (step - fractions[sp - 1])
								/ (fractions[sp] - fractions[sp - 1]);
						startColor = hues[sp - 1];
						stopColor = hues[sp];
						found = true;
						break;
					}
				}
				if (found) {
					final int r1;
					r1 = startColor.getRed();
					final int g1;
					g1 = startColor.getGreen();
					final int b1;
					b1 = startColor.getBlue();
					final int a1;
					a1 = startColor.getAlpha();
					final int r2;
					r2 = stopColor.getRed();
					final int g2;
					g2 = stopColor.getGreen();
					final int b2;
					b2 = stopColor.getBlue();
					final int a2;
					a2 = stopColor.getAlpha();

					final int r;
					// Each channel is blended linearly and truncated: localStep .25 between red
					// values 0 and 200 gives 50.
					r = (int) (r1
							* (1 - localStep) + r2 * localStep);
					
					final int g;
					g = (int) (g1
							* (1 - localStep) + g2 * localStep);
					final int b;
					b = (int) (b1
							* (1 - localStep) + b2 * localStep);
					final int a;
					a = (int) (a1
							* (1 - localStep) + a2 * localStep);

					pixel = new Color(r, g, b, a);

					pixels[i] = pixel.getRGB();
				} else {
					// Use the last colour
					pixels[i] = hues[hues.length - 1].getRGB();
				}
			}
			//set the image pixels
			img.getRaster().setDataElements(0, 0, 1, minHeight, pixels);
			result = new TexturePaint(img,
					new Rectangle(0, height, 1, minHeight));
			
			//add the new paint to the cache
			gradientCache.put(key, result);
		}
		
		return result;
	}
}
