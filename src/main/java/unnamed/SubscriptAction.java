/*
 * Hands the subscript style key to the base attribute, writes chosen values into clearAttributes
 * and reads any position's value back as a plain true or false.
 */
package unnamed;

import javax.swing.JTextPane;
import javax.swing.text.StyleConstants;

/**
 * Text attribute that toggles subscript in a text pane.
 */
public final class SubscriptAction extends AbstractTextAttribute {
	public SubscriptAction(final JTextPane textPane) {
		super(textPane, StyleConstants.Subscript);
	}

	@Override
	protected final void applyValue(final Object subscript) {
		// The value must be a non-null Boolean, or the cast or unboxing throws.
		StyleConstants.setSubscript(clearAttributes, ((Boolean) subscript).booleanValue());
	}

	@Override
	public final Boolean getValueAt(final int index) {
		final Object value = super.getValueAt(index);
		// A position with no subscript attribute reads as FALSE, so callers never get null.
		return value != null && ((Boolean) value).booleanValue() ? Boolean.TRUE : Boolean.FALSE;
	}
}
