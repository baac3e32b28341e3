/*
 * Draws each tree row as the delegate's cell with a check box to its left. The box's state comes
 * from the shared HierarchicalTreeSelectionModel. Painting also writes to that model: an enabled
 * row not yet selected is added to the selection when it is drawn, so the model fills in as rows
 * become visible.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * Tree cell renderer that puts a check box in front of the delegate's cell.
 */
public final class CellRenderer extends JPanel implements TreeCellRenderer {
    private final HierarchicalTreeSelectionModel selectionModel;
    private final TreeCellRenderer delegateRenderer;
    private final JCheckBox checkBox                = new JCheckBox();
    public CellRenderer(final TreeCellRenderer delegateRenderer, final HierarchicalTreeSelectionModel selectionModel) {
        this.delegateRenderer = delegateRenderer;
        this.selectionModel   = selectionModel;
        setLayout(new BorderLayout());
        setOpaque(false);
        checkBox.setOpaque(false);
    }

    @Override
	public final Component getTreeCellRendererComponent(final JTree tree, final Object value, final boolean selected, final boolean expanded, final boolean leaf, final int row, final boolean hasFocus) {
        // Passes false for selected and hasFocus so the delegate draws no highlight, leaving the
        // check box to show selection.
        final Component c = delegateRenderer.getTreeCellRendererComponent(tree, value, false, expanded, leaf, row, false);
        final TreePath path = tree.getPathForRow(row);
        final boolean isPEntry = (value instanceof JTree.DynamicUtilTreeNode && ((JTree.DynamicUtilTreeNode) value).getUserObject() instanceof NamedValueEntry);
        // An entry row is enabled when its NamedValueEntry is enabled. A TreeNodeList row is
        // enabled when its first child is an enabled Sequence.
        final boolean isEnabled = (isPEntry && ((NamedValueEntry) ((JTree.DynamicUtilTreeNode) value).getUserObject()).isEnabled())
                || (value instanceof TreeNodeList && !((TreeNodeList) value).getChildren().isEmpty() && ((TreeNodeList) value).getChildren().get(0) instanceof Sequence && ((Sequence) ((TreeNodeList) value).getChildren().get(0)).isEnabled());
        // Clears the icon for entry rows and for lists without an icon of their own. The cast
        // requires the delegate to return a DefaultTreeCellRenderer.
        if (isPEntry || (value instanceof TreeNodeList && ((TreeNodeList) value).getIcon() == null)) {
            ((DefaultTreeCellRenderer) c).setIcon(null);
        }
        if (path != null) {
            if (isEnabled && !selectionModel.isPathOrAncestorSelected(path, true)) {
                selectionModel.addSelectionPath(path);
            }
            checkBox.setSelected(selectionModel.isPathOrAncestorSelected(path, true));
        }
        // This one panel is reused for every row, so the previous row's components must be removed
        // first.
        removeAll();
        // A TreeNodeList gets a check box only when its first child is a Sequence; any other value
        // gets one.
        if (!(value instanceof TreeNodeList) || (!((TreeNodeList) value).getChildren().isEmpty() && ((TreeNodeList) value).getChildren().get(0) instanceof Sequence)) add(checkBox, BorderLayout.WEST);
        add(c, BorderLayout.CENTER);
        return this;
    }
}
