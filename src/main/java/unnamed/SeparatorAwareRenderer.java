/*
 * List cell renderer that draws the entry "SEPARATOR" as a horizontal line and every other entry
 * as a label in the list's font and colours.
 */
package unnamed;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JSeparator;
import javax.swing.ListCellRenderer;
import javax.swing.border.EmptyBorder;

final class SeparatorAwareRenderer extends JLabel implements ListCellRenderer {

	public SeparatorAwareRenderer() {

		setOpaque(true);
		setBorder(new EmptyBorder(1, 1, 1, 1));
		// Orientation 0 is horizontal; this single instance is returned for every separator row.
		this.separator = new JSeparator(0);
	}

	@Override
	public final Component getListCellRendererComponent(JList list, Object object, int index,
			boolean isSelected, boolean cellHasFocus) {

		// A null entry renders as empty text.
		String str = object == null ? "" : object.toString();

		if ("SEPARATOR".equals(str)) {

			return this.separator;
		}

		// Colours are set on every call because the same label object is reused for each row.
		if (isSelected) {

			setBackground(list.getSelectionBackground());
			setForeground(list.getSelectionForeground());

		} else {
			setBackground(list.getBackground());
			setForeground(list.getForeground());
		}

		setFont(list.getFont());
		setText(str);
		return this;
	}

	private final JSeparator separator;

}
