/*
 * Orders TreeNode objects by child count in ascending order, so a node with fewer children sorts
 * first; equal counts compare as equal.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders tree nodes by their number of children
 */
final class SizeComparator implements Comparator {
    SizeComparator(TreeNode node) {
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        TreeNode node1 = (TreeNode) obj1;
        TreeNode node2 = (TreeNode) obj2;
        return Integer.valueOf(node1.getChildren().size()).compareTo(node2.getChildren().size());
    }
}
