/*
 * A list that is itself a Swing TreeModel: each node is a list whose elements are its children,
 * and any non-list element is a leaf. Child queries cast the parent to ArrayList, so any parent
 * that has children must be a list. Listener registration and value changes are ignored, so no
 * change events are ever sent.
 */
package unnamed;

import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public final class TreeNodeList extends ArrayList implements TreeModel {
	private final String name;
	private final Icon icon;
	private final TreeNodeList root;

	private ArrayList children;

	public TreeNodeList() {
		this.name = "root";
		this.icon = null;
		this.root = this;
	}

	public TreeNodeList(String name, Icon icon) {
		this.root = this;
		this.name = name;
		this.icon = icon;
	}

	public TreeNodeList(TreeNodeList root, String name,
			Icon icon) {
		this.root = root;
		this.name = name;
		this.icon = icon;
	}

	public TreeNodeList(TreeNodeList root, String name,
			String child, Icon icon) {
		super(1);
		this.root = root;
		this.name = name;
		this.icon = icon;
		add(child);
	}

	public final Icon getIcon() {
		return this.icon;
	}

	@Override
	public final String toString() {
		return this.name;
	}

	@Override
	public final boolean equals(Object other) {
		// Identity equality stops indexOf from matching a different node with equal contents, as
		// ArrayList.equals would.
		if (other == this) {
			return true;
		}
		return false;
	}

	@Override
	public final void addTreeModelListener(TreeModelListener listener) {
	}

	@Override
	public final Object getChild(Object parent, int index) {
		return ((ArrayList) parent).get(index);
	}

	@Override
	public final int getChildCount(Object parent) {
		if ((parent instanceof ArrayList)) {
			return ((ArrayList) parent).size();
		}
		return 0;
	}

	@Override
	public final int getIndexOfChild(Object parent, Object child) {
		return ((ArrayList) parent).indexOf(child);
	}

	@Override
	public final Object getRoot() {
		return this.root;
	}

	@Override
	public final boolean isLeaf(Object node) {
		// An empty list counts as a leaf, as does any non-list object such as a String added by
		// the four-argument constructor.
		if ((node instanceof ArrayList) && (!((ArrayList) node).isEmpty())) {
			return false;
		}
		return true;
	}

	@Override
	public final void removeTreeModelListener(TreeModelListener listener) {
	}

	@Override
	public final void valueForPathChanged(TreePath path, Object newValue) {
	}

	public final String getName() {
		return this.name;
	}

	/**
	 * The list returned here is separate from this list's own elements, which are what the tree
	 * model reports as children; it is created on first use.
	 */
	public final ArrayList getChildren() {
		if (this.children == null) {
			this.children = new ArrayList();
		}
		return this.children;
	}
}
