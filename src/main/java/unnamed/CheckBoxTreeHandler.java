/*
 * Turns a JTree into a check-box tree. Clicks in the check-box strip at the left of a row toggle
 * that row in a HierarchicalTreeSelectionModel built over the tree's model, and a wrapping
 * CellRenderer draws each row's state from that model. A toggle also flips the enabled flag of the
 * node's NamedValueEntry, or of a TreeNodeList's first child when that child is a Sequence, and
 * then refreshes the application. Selection changes made elsewhere repaint the tree through
 * valueChanged.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public final class CheckBoxTreeHandler extends MouseAdapter implements TreeSelectionListener {
    private final HierarchicalTreeSelectionModel selectionModel;

    private JTree tree = new JTree();

    /**
     * Width of a default check box, used as the clickable strip measured from each row's left
     * edge.
     */
    private int checkBoxWidth = new JCheckBox().getPreferredSize().width;

    public CheckBoxTreeHandler(JTree tree) {
        this.tree = tree;
        selectionModel = new HierarchicalTreeSelectionModel(tree.getModel());
        // The previous renderer is wrapped rather than replaced, so the wrapper receives both it
        // and the selection model.
        tree.setCellRenderer(new CellRenderer(tree.getCellRenderer(), selectionModel));
        tree.addMouseListener(this);
        selectionModel.addTreeSelectionListener(this);
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        TreePath path = tree.getPathForLocation(e.getX(), e.getY());
        if (path == null) {
            return;
        }
        // only clicks on the check box area toggle the node
        if (e.getX() > tree.getPathBounds(path).x + checkBoxWidth) {
            return;
        }
        // The current checked state decides both the new enabled flag, which is its inverse, and
        // whether the path is removed from or added to the selection below.
        boolean selected = selectionModel.isPathOrAncestorSelected(path, true);
        // Detached while the selection is edited, so that valueChanged does not repaint for each
        // change; the finally block reattaches it and repaints once, even if the selection update
        // throws.
        selectionModel.removeTreeSelectionListener(this);
        Object object = path.getPath()[path.getPathCount() - 1];
        if (object instanceof DefaultMutableTreeNode) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) object;
            if (node.getUserObject() instanceof NamedValueEntry) {
                ((NamedValueEntry) node.getUserObject()).setEnabled(!selected);
            }
        } else if (object instanceof TreeNodeList) {
            TreeNodeList list = (TreeNodeList) object;
            if (!list.getChildren().isEmpty()) {
                // Only the first child is consulted; a list whose first child is not a Sequence
                // changes no flag here but is still toggled in the selection.
                object = list.getChildren().get(0);
                if (object instanceof Sequence) {
                    Sequence sequence = (Sequence) object;
                    sequence.setEnabled(!selected);
                    // the sequence window, where there is one, redraws the sequences shown
                    if (MainApplication.getInstance().getDocumentSettings() instanceof SequenceViewUpdater) {
                        ((SequenceViewUpdater) MainApplication.getInstance().getDocumentSettings()).update();
                    }
                    MainApplication.getInstance().refresh();
                }
            }
        }
        try {
            if (selected) {
                selectionModel.removeSelectionPath(path);
            } else {
                selectionModel.addSelectionPath(path);
            }
        } finally {
            selectionModel.addTreeSelectionListener(this);
            tree.treeDidChange();
        }
    }

    public final HierarchicalTreeSelectionModel getSelectionModel() {
        return selectionModel;
    }

    @Override
    public final void valueChanged(TreeSelectionEvent e) {
        tree.treeDidChange();
    }
}
