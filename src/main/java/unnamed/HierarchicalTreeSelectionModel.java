/*
 * A tree selection model that keeps the selection in its most compact form. Adding a path drops
 * any selected descendants, and if that leaves every child of a parent selected, the parent is
 * selected in their place, climbing as far as the rule holds. Removing a path under a selected
 * ancestor replaces that ancestor with all of the nodes on the route down except the removed path.
 * Children are read from the TreeModel given to the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Stack;

import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public final class HierarchicalTreeSelectionModel extends DefaultTreeSelectionModel {

	private final TreeModel model;

	public HierarchicalTreeSelectionModel(TreeModel model) {
		this.model = model;
		// Discontiguous mode lets several unrelated paths be selected at the same time.
		setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
	}

	/**
	 * Walks up through the parent paths until one is selected, returning true as soon as a
	 * selected path is found.
	 */
	public final boolean isPathOrAncestorSelected(TreePath path, boolean includeAncestors) {
		TreePath current = path;
		while (current != null) {
			if (super.isPathSelected(current)) break;
			current = current.getParentPath();
		}
		return current != null;
	}

	/**
	 * Returns true when childPath is a prefix of parentPath by node identity, that is, when
	 * parentPath equals childPath or lies below it; for example, A/B/C against A/B gives true.
	 */
	private static boolean isPathPrefix(TreePath parentPath, TreePath childPath) {
		Object[] parentNodes = parentPath.getPath();
		Object[] childNodes = childPath.getPath();
		if (childNodes.length > parentNodes.length) return false;
		for (int i = 0; i < childNodes.length; i++) {
			if (parentNodes[i] != childNodes[i]) return false;
		}
		return true;
	}

	@Override
	public final void addSelectionPaths(TreePath[] paths) {
		for (TreePath path : paths) {
			TreePath[] currentSelections = getSelectionPaths();
			// Pruning never adds paths, so once the selection is empty it stays empty and the loop
			// can stop for all remaining paths.
			if (currentSelections == null) break;
			ArrayList redundantPaths = new ArrayList();
			for (TreePath selection : currentSelections) {
				if (isPathPrefix(selection, path)) {
					redundantPaths.add(selection);
				}
			}
			super.removeSelectionPaths((TreePath[]) redundantPaths
					.toArray(new TreePath[redundantPaths.size()]));
		}
		for (TreePath path : paths) {
			TreePath current = path;
			TreePath parentCandidate = null;
			// For example, if P has children X and Y and only P/Y is selected, adding P/X makes
			// P/X the candidate. Any ancestor whose siblings are all selected also becomes the
			// candidate.
			while (isAllSiblingsSelected(current)) {
				parentCandidate = current;
				if (current.getParentPath() == null) {
					break;
				}
				current = current.getParentPath();
			}
			if (parentCandidate != null) {
				if (parentCandidate.getParentPath() != null) {
					// addSelectionPath re-enters this override, which prunes the selected children
					// of the parent and then climbs again from the parent.
					addSelectionPath(parentCandidate

					.getParentPath());
				} else {
					// Reaching the root means everything under it would be selected, so the whole
					// selection is cleared and only the root is kept.
					if (!isSelectionEmpty()) {
						removeSelectionPaths(getSelectionPaths());
					}
					super.addSelectionPaths(new TreePath[] { parentCandidate });
				}
			} else {
				super.addSelectionPaths(new TreePath[] { path });
			}
		}
	}

	private boolean isAllSiblingsSelected(TreePath path) {
		TreePath parent = path.getParentPath();
		if (parent == null) {
			// A root has no siblings, so it always counts as fully covered. An only child also
			// returns true, because there are no other children to check.
			return true;
		}
		Object node = path.getLastPathComponent();
		Object parent2 = parent.getLastPathComponent();
		int childCount = model.getChildCount(parent2);
		for (int i = 0; i < childCount; i++) {
			Object child = model.getChild(parent2, i);
			if (child == node) {
				continue;
			}
			if (!isPathSelected(parent.pathByAddingChild(child))) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void removeSelectionPaths(TreePath[] paths) {
		for (TreePath path : paths) {
			if (path.getPathCount() == 1) {
				super.removeSelectionPaths(new TreePath[] { path });
			} else {
				TreePath nearestSelectedParent;
				TreePath current = path;
				Stack parentPathStack = new Stack();

				// This pushes each unselected ancestor, from nearest to farthest, until a selected
				// one is found.
				for (nearestSelectedParent = current.getParentPath(); nearestSelectedParent != null
						&& !isPathSelected(nearestSelectedParent); nearestSelectedParent = nearestSelectedParent
						.getParentPath()) {
					parentPathStack.push(nearestSelectedParent);
				}
				if (nearestSelectedParent != null) {
					// The selected ancestor ends on top, so the pops run from it downwards. At
					// each level every child except the next node toward the path is added. For
					// example, with A selected, children B and C, and B having D and E, removing
					// A/B/D selects A/C and A/B/E and then deselects A.
					parentPathStack.push(nearestSelectedParent);
					while (!parentPathStack.isEmpty()) {
						TreePath top = (TreePath) parentPathStack.pop();
						TreePath stopElement = parentPathStack.isEmpty() ? path
								: (TreePath) parentPathStack.peek();
						Object node = top.getLastPathComponent();
						Object stopNode = stopElement.getLastPathComponent();
						int childCount = model.getChildCount(node);
						for (int i = 0; i < childCount; i++) {
							Object child = model.getChild(node, i);
							if (child != stopNode) {
								// Calling super adds these paths as they are, without this class's
								// pruning and climbing.
								super.addSelectionPaths(new TreePath[] { top
										.pathByAddingChild(child) });
							}
						}
					}
					super.removeSelectionPaths(new TreePath[] { nearestSelectedParent });
				} else {
					super.removeSelectionPaths(new TreePath[] { path });
				}
			}
		}
	}

}
