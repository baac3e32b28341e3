package unnamed;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * A legend entry of the periodic table: a coloured box with its name, painted by the panel. While
 * the pointer is over it, the elements of its colour are highlighted.
 */
final class LegendEntry {

	private final int x;
	private final int y;
	private final Color fillColor;
	private final String text;
	private final Color textColor;
	/**
	 * Set by the panel while the pointer is over this entry; drawn with a dark outline then.
	 */
	boolean highlighted;
	/**
	 * Measured with the font of the last painting; empty until the first.
	 */
	private final Rectangle bounds = new Rectangle();

	LegendEntry(PeriodicTableFrame frame, int x, int y, Color fillColor, String text, Color textColor) {
		this.x = x;
		this.y = y;
		this.fillColor = fillColor;
		this.text = text;
		this.textColor = textColor;
	}

	final Color getFillColor() {
		return fillColor;
	}

	final boolean contains(Point p) {
		// False until the first painting gives the bounds a size.
		return bounds.contains(p);
	}

	/**
	 * Paints the box with the graphics' current font; the caller restores the paint afterwards.
	 */
	final void drawIcon(Graphics2D g) {
		FontMetrics fm = g.getFontMetrics();
		// 6 pixels of padding on each side and 3 above and below. Text 40 wide with a 14-pixel
		// line gives a 52 by 20 box.
		bounds.setBounds(x, y, fm.stringWidth(text) + 12, fm.getHeight() + 6);
		g.setPaint(fillColor);
		g.fillRoundRect(bounds.x, bounds.y, bounds.width, bounds.height, 6, 6);
		if (highlighted) {
			g.setPaint(Color.DARK_GRAY);
			// One pixel less, so the outline's right and bottom edges fall inside the filled box.
			g.drawRoundRect(bounds.x, bounds.y, bounds.width - 1, bounds.height - 1, 6, 6);
		}
		g.setPaint(textColor);
		// The text starts 6 pixels in, with its baseline 3 pixels plus the ascent below the top.
		g.drawString(text, x + 6, y + 3 + fm.getAscent());
	}
}
