/*
 * Draws a toolbar button for one of four text attributes from StyleConstants: strikethrough,
 * subscript, superscript or underline. The attribute is matched by identity, which works because
 * StyleConstants exposes each key as a single shared instance. The same match picks the tooltip
 * and the hand-drawn icon, and a click toggles that attribute through TextStyleController. Any
 * other object gives a null tooltip and a blank icon.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.Graphics2D;

import javax.swing.text.StyleConstants;

public final class StyleSwatch extends ToolButton {

	private final Object style;

	public StyleSwatch(AppContext ctx, Object style) {
		super(ctx, null);
		// The style is assigned before initialize() runs, so it is already set when initialization
		// happens.
		this.style = style;
		initialize();
	}

	@Override
	protected final String getTooltipText() {
		if (style == StyleConstants.StrikeThrough)
			return "Strikethrough";
		if (style == StyleConstants.Subscript)
			return "Subscript";
		if (style == StyleConstants.Superscript)
			return "Superscript";
		if (style == StyleConstants.Underline)
			return "Underline";
		return null;
	}

	@Override
	protected final String getIconPath() {
		return null;
	}

	@Override
	protected final void paintIcon(Graphics2D g2) {
		// The 10-point "ABC" has its baseline at y=14, so the line at y=10 runs through the
		// letters.
		if (style == StyleConstants.StrikeThrough) {
			g2.setFont(new Font(AppSettings.serifFont.name, Font.PLAIN, 10));
			g2.drawString("ABC", 0, 14);
			g2.setStroke(new BasicStroke(0.8f));
			g2.drawLine(0, 10, 20, 10);
		} else if (style == StyleConstants.Subscript) {
			g2.setFont(new Font(AppSettings.serifFont.name, Font.PLAIN, 18));
			g2.drawString("A", 2, 16);
			g2.setFont(new Font(AppSettings.serifFont.name, Font.PLAIN, 8));
			g2.drawString("2", 15, 18);
		} else if (style == StyleConstants.Superscript) {
			g2.setFont(new Font(AppSettings.serifFont.name, Font.PLAIN, 18));
			g2.drawString("A", 2, 16);
			g2.setFont(new Font(AppSettings.serifFont.name, Font.PLAIN, 8));
			g2.drawString("2", 13, 7);
		} else if (style == StyleConstants.Underline) {
			g2.setFont(new Font(AppSettings.serifFont.name, Font.PLAIN, 14));
			g2.drawString("U", 5, 15);
			g2.setStroke(new BasicStroke(0.8f));
			// The underline sits one pixel below the "U" baseline at 15.
			g2.drawLine(5, 16, 14, 16);
		}
	}

	@Override
	public final void performAction() {
		TextStyleController.toggleStyle(context, style);
	}
}
