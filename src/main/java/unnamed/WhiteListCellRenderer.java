package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.border.EmptyBorder;

/**
 * Renders list items opaque on a white background without a border
 */
final class WhiteListCellRenderer extends DefaultListCellRenderer
{
	/**
	 * @see javax.swing.DefaultListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
	 */
	@Override
	public final Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean hasFocus)
	{
		// Bootstrap
		JLabel output = (JLabel)super.getListCellRendererComponent(list, value, index, isSelected, hasFocus);
		
		// Clear the border and paint a white background
		output.setBorder(new EmptyBorder(0, 0, 0, 0));
		// The label must be opaque for the white background to be painted.
		output.setOpaque(true);
		output.setBackground(Color.WHITE);
		
		// Return the modified item
		return output;
	}
}
