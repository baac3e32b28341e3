/*
 * Binds the text pane's font size attribute. Values travel as Integer, so a value of any other
 * type fails the cast in applyValue or getValueAt.
 */
package unnamed;

import javax.swing.JTextPane;
import javax.swing.text.StyleConstants;

public final class FontSizeStyle extends AbstractTextAttribute {

	public FontSizeStyle(JTextPane tp0) {
		super(tp0, StyleConstants.FontSize);
	}

	@Override
	protected void applyValue(Object o0) {
		StyleConstants.setFontSize(clearAttributes, ((Integer) o0).intValue());
	}

	@Override
	public Integer getValueAt(int i0) {
		return (Integer) super.getValueAt(i0);
	}
}
