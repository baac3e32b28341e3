package unnamed;

import javax.swing.JComboBox;

/**
 * Combo box of the font menu for one stroke setting: mode 0 picks the bond stroke style, mode 1
 * the line thickness and mode 2 the texture thickness. A choice applies to the selection through
 * ComboBoxListener.
 */
public final class StyleComboBox extends JComboBox {

	private static final String[] LINE_THICKNESSES = { "0.5", "0.6", "0.8", "1", "1.2", "1.5", "2", "3" };
	private static final String[] TEXTURE_THICKNESSES = { "0.25", "0.5", "0.75", "1", "1.5", "2" };

	final String[] labels;
	final AppContext owner;
	/**
	 * When set, a choice changes only the global stroke style.
	 */
	boolean fixedStyle;
	/**
	 * When set, a choice changes only this bond's style.
	 */
	DrawableBond bond;

	public StyleComboBox(int mode, AppContext owner) {
		this(labelsFor(mode), mode, owner);
	}

	private StyleComboBox(String[] labels, int mode, AppContext owner) {
		super(labels);
		this.labels = labels;
		this.owner = owner;
		this.addActionListener(new ComboBoxListener(this, mode));
	}

	private static String[] labelsFor(int mode) {
		if (mode == 1) {
			return LINE_THICKNESSES;
		}
		if (mode == 2) {
			return TEXTURE_THICKNESSES;
		}
		BondStyle[] styles = BondStyle.values();
		String[] names = new String[styles.length];
		for (int i = 0; i < styles.length; i++) {
			names[i] = styles[i].toString();
		}
		return names;
	}

	public final String[] getLabels() {
		return labels;
	}
}
