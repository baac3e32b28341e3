/*
 * Decides whether a bond outside any ring can take a cis or trans tool, and which one fits its
 * present geometry. isEnabled needs valid geometry, no ring, another neighbour at each end, and at
 * least one end substituent that is not hydrogen. getTool reduces the substituents to one
 * reference atom per end and maps getStereo's CIS or TRANS on that pair to the matching tool. It
 * drops hydrogens; if exactly two carbons remain it keeps only those. With more than two carbons
 * it picks, per end, the carbon branch with the deeper breadth-first reach. getMaxDepth uses each
 * atom's selected flag as its visited mark, so it overwrites any selection in the document.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public class DoubleBondStereoDetector extends BondGeometry implements Selectable {
    public DoubleBondStereoDetector(final Bond bond) {
        super(bond);
    }

    /**
     * Returns false when the atom's other neighbours are one hydrogen or two hydrogens, and true
     * otherwise, including when there are no others or three or more.
     */
    private boolean isCrowded(final BaseAtom atom) {
        final ArrayList others = new ArrayList(2);
        for (final Bond b : atom.getNeighbors()) {
            if (b != super.bond) {
                others.add(b.getOtherAtom(atom));
            }
        }
        if (others.size() == 1) {
            if (((BaseAtom)others.get(0)).getSymbol().equals(Element.HYDROGEN.getSymbol())) {
                return false;
            }
        }
        else if (others.size() == 2 && ((BaseAtom)others.get(0)).getSymbol().equals(Element.HYDROGEN.getSymbol()) && ((BaseAtom)others.get(1)).getSymbol().equals(Element.HYDROGEN.getSymbol())) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isEnabled() {
        final boolean isDoubleBond = super.valid && !super.bond.isInRing() && super.bond.getBeginAtom().getNeighbors().size() > 1 && super.bond.getEndAtom().getNeighbors().size() > 1;
        if (!isDoubleBond) {
            return false;
        }
        if (!this.isCrowded(super.bond.getBeginAtom())) {
            return false;
        }
        if (!this.isCrowded(super.bond.getEndAtom())) {
            return false;
        }
        return true;
    }

    @Override
    public final DoubleBondType getTool() {
        if (!this.isEnabled()) {
            return null;
        }
        final ArrayList neighbors = new ArrayList(4);
        for (final Bond b : super.bond.getBeginAtom().getNeighbors()) {
            if (b != super.bond) {
                neighbors.add(b.getOtherAtom(super.bond.getBeginAtom()));
            }
        }
        for (final Bond b : super.bond.getEndAtom().getNeighbors()) {
            if (b != super.bond) {
                neighbors.add(b.getOtherAtom(super.bond.getEndAtom()));
            }
        }
        final ArrayList ranks = neighbors;
        int carbonCount = 0;
        for (int i = ranks.size() - 1; i >= 0; --i) {
            if (((BaseAtom)ranks.get(i)).getSymbol().equals(Element.HYDROGEN.getSymbol())) {
                ranks.remove(i);
            }
            else if (((BaseAtom)ranks.get(i)).getSymbol().equals(Element.CARBON.getSymbol())) {
                ++carbonCount;
            }
        }
        // With neighbours C, O, C (begin first, then end), carbonCount is 2 and the size is 3, so
        // O is removed and [C, C] remains.
        if (carbonCount == 2 && ranks.size() > 2) {
            for (int i = ranks.size() - 1; i >= 0; --i) {
                if (!((BaseAtom)ranks.get(i)).getSymbol().equals(Element.CARBON.getSymbol())) {
                    ranks.remove(i);
                }
            }
        }
        // Each end must give a carbon branch or no tool results. With two branches, only the first
        // two are compared, and a tie in depth also gives no tool.
        if (carbonCount > 2) {
            ranks.clear();
            final ArrayList branches = new ArrayList(4);
            for (final Bond b2 : super.bond.getBeginAtom().getNeighbors()) {
                if (b2 != super.bond && b2.getOtherAtom(super.bond.getFirstAtom()).getName().equals(Element2.CARBON.getSymbol())) {
                    branches.add(b2.getOtherAtom(super.bond.getBeginAtom()));
                }
            }
            final ArrayList endBranches = new ArrayList(4);
            for (final Bond b2 : super.bond.getEndAtom().getNeighbors()) {
                if (b2 != super.bond && b2.getOtherAtom(super.bond.getSecondAtom()).getName().equals(Element2.CARBON.getSymbol())) {
                    endBranches.add(b2.getOtherAtom(super.bond.getEndAtom()));
                }
            }
            if (branches.isEmpty() || endBranches.isEmpty()) {
                return null;
            }
            if (branches.size() == 1) {
                ranks.add((BaseAtom)branches.get(0));
            }
            else {
                final int depth1 = this.getMaxDepth((BaseAtom)branches.get(0));
                final int depth2 = this.getMaxDepth((BaseAtom)branches.get(1));
                if (depth1 == depth2) {
                    return null;
                }
                if (depth1 > depth2) {
                    ranks.add((BaseAtom)branches.get(0));
                }
                else {
                    ranks.add((BaseAtom)branches.get(1));
                }
            }
            if (endBranches.size() == 1) {
                ranks.add((BaseAtom)endBranches.get(0));
            }
            else {
                final int depth3 = this.getMaxDepth((BaseAtom)endBranches.get(0));
                final int depth4 = this.getMaxDepth((BaseAtom)endBranches.get(1));
                if (depth3 == depth4) {
                    return null;
                }
                if (depth3 > depth4) {
                    ranks.add((BaseAtom)endBranches.get(0));
                }
                else {
                    ranks.add((BaseAtom)endBranches.get(1));
                }
            }
        }
        // Exactly two reference atoms are needed; any other count, or a geometry that is neither
        // CIS nor TRANS, returns null.
        if (ranks.size() == 2) {
            final BondGeometry3 geom = this.getStereo((BaseAtom)ranks.get(0), (BaseAtom)ranks.get(1));
            if (geom == BondGeometry3.CIS) {
                return DoubleBondType.DOUBLE_BOND_CIS;
            }
            if (geom == BondGeometry3.TRANS) {
                return DoubleBondType.DOUBLE_BOND_TRANS;
            }
            return null;
        }
        else {
            return null;
        }
    }

    // breadth-first search from the given atom, returning the largest depth reached
    private int getMaxDepth(final BaseAtom start) {
        // Every atom's selected flag is cleared to serve as the visited set for this search.
        for (final BaseAtom atom : (ArrayList<BaseAtom>)super.bond.getBeginAtom().getDocument().getAtoms()) {
            atom.setSelected(false);
        }
        final LinkedQueue q = new LinkedQueue();
        q.offer(new IndexedRef(this, start));
        start.setSelected(true);
        int maxDepth = -1;
        while (!q.isEmpty()) {
            final IndexedRef r = (IndexedRef)q.remove();
            maxDepth = Math.max(maxDepth, r.index);
            for (final Bond b : r.target.getNeighbors()) {
                final BaseAtom neighbor = b.getOtherAtom(r.target);
                // Atoms already visited, or excluded by the bond, are not crossed, so the search
                // stays on the start's side. Each neighbour is queued at its parent's index plus
                // one.
                if (!neighbor.isSelected() && !super.bond.isExcluded(neighbor)) {
                    neighbor.setSelected(true);
                    q.offer(new IndexedRef(this, neighbor, r.index + 1));
                }
            }
        }
        return maxDepth;
    }
}
