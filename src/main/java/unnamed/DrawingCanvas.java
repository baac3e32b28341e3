package unnamed;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * The small canvas of a dimensions panel: the chosen size is drawn as a rectangle from the top
 * left corner at a tenth of its size, over a grid with a line every 100 pixels of real size.
 */
final class DrawingCanvas extends JPanel {

	/**
	 * Its width, height and lock are read again on every paint, so a repaint shows the current
	 * values.
	 */
	private final DimensionsPanel owner;

	DrawingCanvas(DimensionsPanel owner) {
		this.owner = owner;
	}

	@Override
	public final void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(new Color(230, 230, 230));
		// A line every 10 pixels is one every 100 units of real size at the tenth scale.
		for (int x = 10; x < getWidth(); x += 10) {
			g.drawLine(x, 0, x, getHeight());
		}
		for (int y = 10; y < getHeight(); y += 10) {
			g.drawLine(0, y, getWidth(), y);
		}
		// Real sizes are shown at a tenth: a width of 600 draws 60 pixels wide, rounded to the
		// nearest pixel.
		int w = Math.round(owner.widthValue / 10f);
		int h = Math.round(owner.heightValue / 10f);
		g.setColor(new Color(193, 221, 255));
		g.fillRect(0, 0, w, h);
		// A locked size gets a gray border.
		g.setColor(owner.locked ? Color.GRAY : new Color(0, 84, 166));
		g.drawRect(0, 0, w, h);
		g.setColor(Color.LIGHT_GRAY);
		// One less than the size keeps the right and bottom edges inside the panel.
		g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
	}
}
