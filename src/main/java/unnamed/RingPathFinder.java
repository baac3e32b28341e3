/*
 * Builds a breadth-first spanning tree of a molecule from its first atom, with TreeNode objects
 * holding the tree links. Bonds left out of the tree are collected as chords, each of which closes
 * a ring. The selection flags on atoms and bonds serve as visited marks, so building the tree
 * overwrites the user's selection. reroot can later hang the same tree from another atom.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class RingPathFinder {

   final HashMap treeNodes = new HashMap();
   private final ArrayList chords = new ArrayList();
   private final AbstractMolecule graph;
   private final BaseAtom startRing;
   private TreeNode root;

   public RingPathFinder(AbstractMolecule g) {
      // A null or empty graph leaves startRing and root null and builds nothing.
      this(g, g == null || g.isEmpty() ? (BaseAtom) null : (BaseAtom) g.getAtoms().get(0));
   }

   private RingPathFinder(AbstractMolecule g, BaseAtom s) {
      graph = g;
      if (g != null && !g.isEmpty()) {
         startRing = s == null ? (BaseAtom) g.getAtoms().get(0) : s;
         buildTree();
      } else {
         startRing = null;
      }

   }

   /**
    * Every flag is cleared first, so earlier selections cannot hide atoms from the search or keep
    * bonds out of the chord list.
    */
   private void buildTree() {
      ArrayList level = graph.getAtoms();
      for (int i = 0; i < level.size(); ++i) {
         ((BaseAtom) level.get(i)).setSelected(false);
      }
      ArrayList bonds = graph.getBondList();
      for (int i = 0; i < bonds.size(); ++i) {
         ((Bond) bonds.get(i)).setSelected(false);
      }
      root = new TreeNode(this, startRing, null, 0);
      LinkedQueue bfsQueue = new LinkedQueue();
      bfsQueue.offer(root);
      while (!bfsQueue.isEmpty()) {
         TreeNode n = (TreeNode) bfsQueue.remove();
         HashSet bAtom = n.getKey().getNeighbors();
         for (Bond b : (HashSet<Bond>) bAtom) {
            BaseAtom newAtom = b.getOtherAtom(n.getKey());
            // Only atoms still unflagged get a node. This relies on node creation flagging them,
            // which keeps each atom to one tree node.
            if (!newAtom.isSelected()) {
               TreeNode nai = new TreeNode(this, newAtom, b, n.depth + 1);
               bfsQueue.offer(nai);
            }
         }
      }
      // Bonds still unflagged after the search were never used as tree edges, so they become
      // chords.
      bonds = graph.getBondList();
      for (int i = 0; i < bonds.size(); ++i) {
         Bond b = (Bond) bonds.get(i);
         if (!b.isSelected()) {
            chords.add(b);
         }
      }
   }

   public final void clearState() {
      if (root != null) {
         root.sortChildren();
      }
   }

   public final TreeNode getRoot() {
      return root;
   }

   public final ArrayList getChords() {
      return chords;
   }

   /**
    * Reverses the parent links on the path from a up to the old root. For R-B-A, rerooting at A
    * gives A parent of B and B parent of R, and each parentKey moves one step down the path. a
    * must already be in treeNodes, or the loop throws on null.
    */
   public final void reroot(BaseAtom a) {
      root = (TreeNode) treeNodes.get(a);
      TreeNode child = root;
      Bond oldParentKey = null;
      while (child.parentKey != null) {
         TreeNode newChild = (TreeNode) treeNodes.get(child.parentKey.getOtherAtom(child.key));
         newChild.children.remove(child);
         child.children.add(newChild);
         Bond newChildKey = child.parentKey;
         child.parentKey = oldParentKey;
         child = newChild;
         oldParentKey = newChildKey;
      }
      child.parentKey = oldParentKey;
   }
}
