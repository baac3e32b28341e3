package unnamed;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Renders the properties tree: a node shows its own icon, and a value leaf shows the equals icon,
 * or the zero icon when the property does not apply to the structure.
 */
final class PropertyTreeRenderer extends DefaultTreeCellRenderer {

	PropertyTreeRenderer() {
	}

	@Override
	public final Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
			boolean leaf, boolean expanded, int row, boolean hasFocus) {
		// The superclass sets text, colours and the default icon first; only the icon is replaced
		// below.
		super.getTreeCellRendererComponent(tree, value, sel, leaf, expanded, row, hasFocus);
		if (value instanceof TreeNodeList) {
			final TreeNodeList node = (TreeNodeList) value;
			// A node without its own icon keeps the default leaf or folder icon.
			if (node.getIcon() != null) {
				setIcon(node.getIcon());
			}
		} else if (value instanceof String) {
			// Only the exact string "Not Applicable" gets the zero icon; every other string gets
			// the equals icon.
			setIcon("Not Applicable".equals(value) ? PropertiesWidget.zeroIcon : PropertiesWidget.equalsIcon);
		}
		return this;
	}
}
