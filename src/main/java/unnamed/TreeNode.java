/*
 * Node of a tree built over atoms. Constructing a node marks its atom as selected, and its
 * connecting bond too if there is one, registers the node in the path finder's atom-to-node map,
 * and adds it to the children of the node for the bond's other atom. sortChildren orders the whole
 * subtree recursively with a SizeComparator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class TreeNode {
    private final Comparator comparator = new SizeComparator(this);

    final BaseAtom key;
    Bond parentKey;
    final int depth;
    final ArrayList children = new ArrayList();

    public TreeNode(RingPathFinder pathFinder, BaseAtom key, Bond parentKey, int depth) {
        this.key = key;
        this.parentKey = parentKey;
        this.depth = depth;
        key.setSelected(true);
        pathFinder.treeNodes.put(key, this);
        // With a parent bond, the other atom's node must already be registered in treeNodes, so
        // nodes have to be created from the root outward.
        if (parentKey != null) {
            parentKey.setSelected(true);
            ((TreeNode) pathFinder.treeNodes.get(parentKey.getOtherAtom(key))).children.add(this);
        }
    }

    public final BaseAtom getKey() {
        return this.key;
    }

    public final Bond getParentKey() {
        return this.parentKey;
    }

    public final ArrayList getChildren() {
        return this.children;
    }

    public final void sortChildren() {
        Collections.sort(children, comparator);
        for (TreeNode child : (ArrayList<TreeNode>) children) {
            child.sortChildren();
        }
    }
}
