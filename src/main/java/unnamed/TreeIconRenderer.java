package unnamed;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * A <code>DefaultTreeCellRenderer</code> that shows the custom icons of
 * <code>TreeNodeList</code> nodes.
 * @see DefaultTreeCellRenderer
 */
final class TreeIconRenderer extends DefaultTreeCellRenderer
{
    TreeIconRenderer() {}

    /**
     * Returns the <code>Component</code> used to draw the current tree node,
     * configured by the default renderer and given the node's own icon when
     * it has one.
     * @see DefaultTreeCellRenderer
     */
    @Override
    public final Component getTreeCellRendererComponent(JTree tree,
                                                        Object value,
                                                        boolean sel,
                                                        boolean leaf,
                                                        boolean expanded,
                                                        int row,
                                                        boolean hasFocus)
    {

        // Use default configuration:
        super.getTreeCellRendererComponent(tree, value, sel, leaf, expanded, row,
                                           hasFocus);

        // Set custom icons of tree nodes, if available:
        if (value instanceof TreeNodeList) {

            // Non-TreeNodeList values, and nodes whose icon is null, keep whatever icon the
            // default renderer chose for leaf, open or closed state.
            final TreeNodeList node = ((TreeNodeList)value);

            // The icon is set after the super call so it overrides the default; calling super
            // afterwards would discard it.
            if (node.getIcon() != null) this.setIcon(node.getIcon());

        }

        // The same renderer instance is returned for every cell, so it must be fully reconfigured
        // on each call.
        return this;

    }
}
