package unnamed;

import javax.swing.JTextPane;
import javax.swing.text.StyleConstants;

/**
 * Text attribute that toggles italics in a text pane.
 */
public final class ItalicAttribute extends AbstractTextAttribute {
	public ItalicAttribute(final JTextPane textPane) {
		super(textPane, StyleConstants.Italic);
	}

	@Override
	protected final void applyValue(final Object italic) {
		// The value must be a Boolean: null or any other type throws.
		StyleConstants.setItalic(clearAttributes, ((Boolean) italic).booleanValue());
	}

	/**
	 * A missing attribute counts as not italic, so this never returns null.
	 */
	@Override
	public final Boolean getValueAt(final int index) {
		final Object value = super.getValueAt(index);
		// A stored value that is not a Boolean throws on the cast.
		return value != null && ((Boolean) value).booleanValue() ? Boolean.TRUE : Boolean.FALSE;
	}
}
