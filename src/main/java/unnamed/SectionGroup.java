/*
 * A titled group of ResourceAssignmentRow items. layoutInto places a bold title on its own row,
 * followed by each row's own layout in insertion order. refreshChildren calls apply on every row
 * in the same order.
 */
package unnamed;

import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;

final class SectionGroup {
	
	private final String title;
	private final ArrayList children;
	
	/**
	 * Returns the list itself, so changes a caller makes show up in this group.
	 */
	public final ArrayList getChildren() {
		return children;
	}
	
	public SectionGroup(String title) {
		this.children = new ArrayList();
		this.title = title;
	}
	
	public final void addChild(ResourceAssignmentRow row) {
		children.add(row);
	}
	
	public final void refreshChildren() {
		for (ResourceAssignmentRow row : (ArrayList<ResourceAssignmentRow>)children) {
			row.apply();
		}
	}
	
	public final void layoutInto(JPanel container, GridBagBuilder layout) {
		JLabel titleLabel = new JLabel(title);
		titleLabel.setFont(AppSettings.systemFont12.deriveFont(Font.BOLD));
		container.add(titleLabel, layout.nextRow());
		for (ResourceAssignmentRow row : (ArrayList<ResourceAssignmentRow>)children) {
			row.addTo(container, layout);
		}
	}
}
