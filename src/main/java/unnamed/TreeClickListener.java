package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.tree.TreePath;

/**
 * Narrows the references dialog's list to the group clicked in its tree; a click on a reference
 * shows the group it stands in.
 */
final class TreeClickListener extends MouseAdapter {

	private final ReferencesDialog dialog;
	private final StyledTree tree;

	TreeClickListener(ReferencesDialog dialog, StyledTree tree) {
		this.dialog = dialog;
		this.tree = tree;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		TreePath path = tree.getPathForLocation(e.getX(), e.getY());
		// A click on empty space hits no row and changes nothing.
		if (path == null) {
			return;
		}
		// Walks from the clicked node up toward the root, so the nearest enclosing group wins; a
		// path with no group changes nothing.
		for (int i = path.getPathCount() - 1; i >= 0; i--) {
			if (path.getPathComponent(i) instanceof TreeNodeList) {
				dialog.updateReferenceList((TreeNodeList) path.getPathComponent(i));
				return;
			}
		}
	}
}
