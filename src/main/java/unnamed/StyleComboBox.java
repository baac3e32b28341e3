package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;

/**
 * Combo box of the font menu for one stroke setting: mode 0 picks the bond stroke style, mode 1
 * the line thickness and mode 2 the texture thickness. The items are the indices of the labels,
 * shown with a line sample by IconListCellRenderer. A choice applies to the selection through
 * ComboBoxListener.
 */
public final class StyleComboBox extends JComboBox {

	/**
	 * These labels are parsed as floats when drawing samples and when matching settings, so each
	 * must stay a number.
	 */
	private static final String[] LINE_THICKNESSES = { "0.5", "0.6", "0.8", "1", "1.2", "1.5", "2", "3" };
	private static final String[] TEXTURE_THICKNESSES = { "0.25", "0.5", "0.75", "1", "1.5", "2" };

	final String[] labels;
	final ImageIcon[] icons;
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

	/**
	 * A stroke style chooser whose choice changes only the given bond's style.
	 */
	public StyleComboBox(DrawableBond bond, AppContext owner) {
		// Mode 0 lists the bond styles; the bond is set only after the whole constructor, listener
		// included, has run.
		this(0, owner);
		this.bond = bond;
	}

	private StyleComboBox(String[] labels, int mode, AppContext owner) {
		// The items are the Integers 0 to n-1, so a selected item is also the index into labels
		// and icons.
		super(indices(labels.length));
		this.labels = labels;
		this.icons = new ImageIcon[labels.length];
		for (int i = 0; i < labels.length; i++) {
			// thickness labels are drawn at their width; stroke styles at the default width
			icons[i] = sample(mode == 0 ? 1.0f : Float.parseFloat(labels[i]));
		}
		this.owner = owner;
		this.setRenderer(new IconListCellRenderer(this));
		this.addActionListener(new ComboBoxListener(this, mode));
	}

	private static Integer[] indices(int count) {
		Integer[] indices = new Integer[count];
		for (int i = 0; i < count; i++) {
			indices[i] = Integer.valueOf(i);
		}
		return indices;
	}

	/**
	 * A 30 by 12 image of a horizontal line of the given width.
	 */
	private static ImageIcon sample(float width) {
		// The line runs 26 pixels, from x 2 to 28, centred at y 6; butt caps keep it at exactly
		// that length.
		BufferedImage image = new BufferedImage(30, 12, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(Color.BLACK);
		g.setStroke(new BasicStroke(width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
		g.drawLine(2, 6, 28, 6);
		g.dispose();
		return new ImageIcon(image);
	}

	/**
	 * Any mode other than 1 or 2 gives the bond style names in enum order.
	 */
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
			// The toolbar matches these names to the stored stroke style with equals, so toString
			// must give the stored form.
			names[i] = styles[i].toString();
		}
		return names;
	}

	/**
	 * The array itself is returned, not a copy; changing it changes the combo's labels.
	 */
	public final String[] getLabels() {
		return labels;
	}
}
