package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

/**
 * Gives the E or Z descriptor of a double bond: on each end the substituent of higher CIP rank is
 * found, and the bond is Z when the two lie on the same side.
 */
public final class DoubleBondCipDetector extends BondGeometry implements Selectable {

    public DoubleBondCipDetector(Bond bond) {
        super(bond);
    }

    /**
     * True for a drawn double bond outside a ring whose two substituents differ in rank on both
     * ends.
     */
    public boolean isStereogenic() {
        // valid is tested first; the ring and rank tests run only for a usable geometry.
        return valid && !isInRing() && highest(bond.getFirstAtom()) != null && highest(bond.getSecondAtom()) != null;
    }

    @Override
    public boolean isEnabled() {
        // Enabled exactly when a descriptor can be assigned, so an enabled detector's getTool
        // gives a value.
        return getTool() != null;
    }

    @Override
    public DoubleBondType getTool() {
        if (!isStereogenic()) {
            return null;
        }
        // isStereogenic has already made sure neither highest call returns null here.
        BondGeometry3 side = getStereo(highest(bond.getFirstAtom()), highest(bond.getSecondAtom()));
        if (side == BondGeometry3.CIS) {
            return DoubleBondType.DOUBLE_BOND_CIP_ZUSAMMEN;
        }
        if (side == BondGeometry3.TRANS) {
            return DoubleBondType.DOUBLE_BOND_CIP_ENTGEGEN;
        }
        // Any other geometry value gives no descriptor.
        return null;
    }

    private boolean isInRing() {
        // The bond counts as in a ring when both end atoms share one ring object; such bonds get
        // no E or Z.
        for (Object ring : bond.getFirstAtom().getRings()) {
            if (bond.getSecondAtom().getRings().contains(ring)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The substituent of the given end atom that outranks the other one; an implicit hydrogen
     * ranks lowest. Null when the end has no substituent or its two substituents tie.
     */
    private BaseAtom highest(BaseAtom end) {
        ArrayList others = new ArrayList(2);
        for (Bond b : end.getNeighbors()) {
            if (b != bond) {
                others.add(b.getOtherAtom(end));
            }
        }
        // No substituent, or more than two besides the double bond, gives no descriptor.
        if (others.isEmpty() || others.size() > 2) {
            return null;
        }
        // A single substituent wins unless it is a hydrogen facing an implicit one.
        if (others.size() == 1) {
            BaseAtom only = (BaseAtom) others.get(0);
            // Against an implicit hydrogen, only another hydrogen ties.
            if (end.getImplicitHydrogens() > 0 && only.getSymbol().equals(Element2.HYDROGEN.getSymbol())) {
                return null;
            }
            return only;
        }
        ArrayList path = new ArrayList(1);
        path.add(end);
        // The end atom is the root of the CIP path, so ranking starts from it.
        CipComparator comparator = new CipComparator(path, ComparisonMode.ASCENDING);
        // Equal rank means this end cannot fix the geometry, so the bond is not stereogenic.
        if (comparator.compare(others.get(0), others.get(1)) == 0) {
            return null;
        }
        // The reversed comparator sorts the higher-ranked substituent to the front.
        Collections.sort(others, Collections.reverseOrder(comparator));
        return (BaseAtom) others.get(0);
    }
}
