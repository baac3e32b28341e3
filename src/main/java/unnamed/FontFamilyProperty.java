/*
 * Text attribute for the font family of a JTextPane. applyValue writes a family name into the
 * inherited clearAttributes set, and getValueAt narrows the inherited lookup to a String.
 */
package unnamed;

import javax.swing.JTextPane;
import javax.swing.text.StyleConstants;

public final class FontFamilyProperty extends AbstractTextAttribute {

	public FontFamilyProperty(JTextPane textPane) {
		super(textPane, StyleConstants.FontFamily);
	}

	@Override
    protected final void applyValue(Object value) {
		// value must be a String, or the cast throws.
		StyleConstants.setFontFamily(clearAttributes, (String) value);
	}

	@Override
    public final String getValueAt(int position) {
		return (String) super.getValueAt(position);
	}

	public final String getFontFamilyAt(int position) {
		return getValueAt(position);
	}

}
