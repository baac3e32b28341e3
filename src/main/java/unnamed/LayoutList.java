/*
 * A list styled by the shared list helper, whose cells are drawn by a striped renderer.
 */
package unnamed;

import javax.swing.JList;

public final class LayoutList extends JList {

	public LayoutList() {
		ComponentUtil.applyListStyle(this);
		setCellRenderer(new StripedCellRenderer(this));
	}
}
