/*
 * A panel that paints one line of text centred in its fixed size, filling its area first when it
 * has a background; setHighlighted swaps that fill for a gradient the frame builds from the
 * background colour and repaints. The text is always drawn, filled or not.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

/**
 * A fixed-size text cell of the periodic table: group and period numbers and the placeholders of
 * the lanthanide and actinide rows. A null background leaves the cell unfilled.
 */
final class LabelCell extends JPanel {

	private final PeriodicTableFrame frame;
	private final String text;
	private final Font font;
	private final Color background;
	private final Color foreground;
	private boolean highlighted;

	LabelCell(PeriodicTableFrame frame, String text, String toolTip, int width, int height, Font font,
			Color background, Color foreground) {
		this.frame = frame;
		this.text = text;
		this.font = font;
		this.background = background;
		this.foreground = foreground;
		// The tool tip must not be null; an empty one leaves the cell without a tip.
		if (toolTip.length() > 0) {
			setToolTipText(toolTip);
		}
		setPreferredSize(new Dimension(width, height));
		setMinimumSize(new Dimension(width, height));
		// Not opaque, so Swing paints the parent first and an unfilled cell shows it through.
		setOpaque(false);
	}

	final void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
		repaint();
	}

	@Override
	protected final void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		if (background != null) {
			g2.setPaint(highlighted ? frame.createCellGradient(background) : background);
			g2.fillRect(0, 0, getWidth(), getHeight());
		}
		g2.setFont(font);
		g2.setColor(foreground);
		FontMetrics metrics = g2.getFontMetrics();
		// Baseline at the middle plus half the ascent, less one pixel: a cell 30 high with ascent
		// 12 puts it at 15 + 6 - 1 = 20.
		g2.drawString(text, getWidth() / 2 - metrics.stringWidth(text) / 2, getHeight() / 2 + metrics.getAscent() / 2 - 1);
	}
}
