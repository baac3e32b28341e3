package unnamed;

import javax.swing.JComboBox;

/**
 * Combo box of the usual font sizes in points; the items are Integers.
 */
public final class FontSizeComboBox extends JComboBox {

	private static final Integer[] SIZES = { 6, 8, 9, 10, 11, 12, 14, 16, 18, 20, 24, 28, 32, 36, 48, 72 };

	public FontSizeComboBox() {
		super(SIZES);
		this.setToolTipText("Font Size");
		// The box is not editable, so a display size missing from SIZES (for example 13) leaves
		// the first item, 6, selected.
		this.setSelectedItem(Integer.valueOf(AppSettings.displayFont.value.getSize()));
		// All 16 sizes show without scrolling.
		this.setMaximumRowCount(SIZES.length);
	}
}
