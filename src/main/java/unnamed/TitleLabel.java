package unnamed;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 * Heading of a section of a form: bold, larger text with space above it.
 */
public final class TitleLabel extends JLabel {

	public TitleLabel(String title) {
		super(title);
		// Two points larger than the label's default font; e.g. 12 becomes 14.
		setFont(getFont().deriveFont(Font.BOLD, getFont().getSize2D() + 2f));
		// 10 pixels above, 2 below, none at the sides.
		setBorder(BorderFactory.createEmptyBorder(10, 0, 2, 0));
	}
}
