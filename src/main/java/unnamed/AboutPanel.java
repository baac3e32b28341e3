package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JPanel;

/**
 * The body of the About dialog: the background picture with the product name, its version and the
 * date the build was made, centred near the bottom.
 */
final class AboutPanel extends JPanel {

	private final AboutAction owner;
	private final Image background;
	private final SimpleDateFormat format;
	private final Date compileDate;

	AboutPanel(final AboutAction owner, final Image background, final SimpleDateFormat format, final Date compileDate) {
		this.owner = owner;
		this.background = background;
		this.format = format;
		this.compileDate = compileDate;
		setBackground(Color.WHITE);
	}

	@Override
	protected final void paintComponent(final Graphics g) {
		// Fills the panel with the white background first, so nothing from an earlier paint shows
		// through transparent parts of the picture.
		super.paintComponent(g);
		final Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		// The picture is stretched to the panel's width and height, so its proportions follow the
		// panel.
		g2.drawImage(background, 0, 0, getWidth(), getHeight(), this);
		g2.setColor(Color.BLACK);
		final String[] lines = { owner.getOwner().getName(), "Version " + AppSettings.versionNumber.value,
				"Built " + format.format(compileDate) };
		// Each font goes with the line at the same index: the name is bold at 16 points, the other
		// two plain at 12.
		final Font[] fonts = { getFont().deriveFont(Font.BOLD, 16f), getFont().deriveFont(12f), getFont().deriveFont(12f) };
		// The lines sit in the lower third, each one centred.
		int y = getHeight() * 2 / 3;
		for (int i = 0; i < lines.length; i++) {
			g2.setFont(fonts[i]);
			final FontMetrics metrics = g2.getFontMetrics();
			// Centring: x is the width left over, halved; a 400-wide panel and 120-wide text start
			// at 140.
			g2.drawString(lines[i], (getWidth() - metrics.stringWidth(lines[i])) / 2, y);
			// The next baseline is one line height of this font plus 4 pixels lower.
			y += metrics.getHeight() + 4;
		}
	}
}
