package unnamed;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Shows a combo entry of the arrow dropdown as its icon. The entries are indices into the icons.
 */
final class IconCellRenderer extends JLabel implements ListCellRenderer {
	private final ImageIcon[] icons;

	/** The icons are the dropdown's own, so the owner needs no further reference here. */
	IconCellRenderer(ArrowStylePanel owner, ImageIcon[] icons) {
		this.icons = icons;
		// A JLabel is not opaque by default, so without this the selection background set per cell
		// would not be painted.
		setOpaque(true);
		setHorizontalAlignment(CENTER);
	}

	@Override
	public final Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
		// The value is an index into icons, so one outside the array throws. A null value clears
		// the icon.
		setIcon(value == null ? null : icons[(Integer) value]);
		// The same label is reused for every cell, so each call must set both the background and
		// the icon again.
		return this;
	}
}
