package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * Simple cell renderer that stripes even lines in the result list.
 */
final class StripedCellRenderer extends DefaultListCellRenderer {

	/**
	 * Created by the owning result list view.
	 */
	StripedCellRenderer(LayoutList resultListView) {}
	
	/**
	 * Stripes even lines.
	 */
	public final Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		JLabel ret = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		
		// Zero-based index: rows 0, 2 and 4, the first, third and fifth shown, are striped.
		if (index % 2 == 0 && !isSelected) 
			ret.setBackground(new Color(237, 243, 255));

		if (isSelected) { 
			ret.setBackground(AppSettings.colorMain.color); 
			ret.setForeground(Color.BLACK); 
		}
		// Set opaque so the background colours are actually painted.
		ret.setOpaque(true);
		return ret;
	}
}
