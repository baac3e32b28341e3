package unnamed;

import java.awt.Color;

import javax.swing.JTextPane;
import javax.swing.text.StyleConstants;

/**
 * Text attribute that reads and applies the foreground colour of the text pane's styled text.
 */
public final class ColorHandler extends AbstractTextAttribute {
	public ColorHandler(final JTextPane textPane) {
		super(textPane, StyleConstants.Foreground);
	}

	@Override
	protected final void applyValue(final Object color) {
		// Only a Color may be passed; any other value fails the cast before the attributes are
		// changed.
		StyleConstants.setForeground(clearAttributes, (Color) color);
	}

	/**
	 * Where no colour has been set, this is the colour the text inherits from its style.
	 */
	@Override
	public final Color getValueAt(final int index) {
		return (Color) super.getValueAt(index);
	}
}
