package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

/**
 * Decides whether an atom is a stereocentre and, from its wedged and hashed bonds, whether it is R
 * or S by the CIP sequence rules. An implicit hydrogen counts as the lowest ranked substituent.
 */
public class StereoChecker implements Selectable {

    protected final BaseAtom atom;

    public StereoChecker(BaseAtom atom) {
        this.atom = atom;
    }

    /**
     * True when the atom has four substituents (at most one of them an implicit hydrogen) that
     * all rank differently.
     */
    /** Whether the atom can be a stereocentre, as canBeStereocenter. */
    public final boolean isStereo() {
        return canBeStereocenter();
    }

    public boolean canBeStereocenter() {
        // A new comparator is built each call.
        return rankSubstituents(createComparator()) != null;
    }

    /**
     * True when the atom is a stereocentre whose wedges give it a configuration.
     */
    @Override
    public boolean isEnabled() {
        return getTool() != null;
    }

    @Override
    public DoubleBondType getTool() {
        ArrayList ranked = rankSubstituents(createComparator());
        if (ranked == null) {
            return null;
        }
        int sign = handedness(ranked);
        if (sign == 0) {
            return null;
        }
        return sign < 0 ? rectus() : sinister();
    }

    protected DoubleBondType rectus() {
        return DoubleBondType.CHIRAL_CIP_RECTUS;
    }

    protected DoubleBondType sinister() {
        return DoubleBondType.CHIRAL_CIP_SINESTRA;
    }

    protected CipComparator createComparator() {
        ArrayList path = new ArrayList(1);
        path.add(atom);
        return new CipComparator(path, ComparisonMode.ASCENDING);
    }

    /**
     * The substituents from highest to lowest rank, with null standing for an implicit hydrogen,
     * or null when there are not four of them or two of them tie.
     */
    protected final ArrayList rankSubstituents(CipComparator comparator) {
        if (atom == null) {
            return null;
        }
        int implicit = atom.getImplicitHydrogens();
        HashSet bonds = atom.getNeighbors();
        // Two implicit hydrogens would tie, and a centre needs exactly four substituents, e.g.
        // three bonds plus one implicit hydrogen.
        if (implicit > 1 || bonds.size() + implicit != 4) {
            return null;
        }
        ArrayList neighbors = new ArrayList(4);
        for (Bond bond : (HashSet<Bond>) bonds) {
            // Any bond other than a plain, wedged or hashed single bond rules the atom out.
            if (bond.getOrder() != BondOrder.SINGLE && bond.getOrder() != BondOrder.PROTRUDING
                    && bond.getOrder() != BondOrder.RECESSED) {
                return null;
            }
            neighbors.add(bond.getOtherAtom(atom));
        }
        // The comparator is ascending, so reversing it puts the highest rank first.
        Collections.sort(neighbors, Collections.reverseOrder(comparator));
        // After sorting, equal ranks sit next to each other, so checking neighbours finds every
        // tie.
        for (int i = 1; i < neighbors.size(); i++) {
            if (comparator.compare(neighbors.get(i - 1), neighbors.get(i)) == 0) {
                return null;
            }
        }
        if (implicit == 1) {
            BaseAtom lowest = (BaseAtom) neighbors.get(neighbors.size() - 1);
            // An implicit hydrogen ties with an explicit one.
            if (lowest.getSymbol().equals(Element2.HYDROGEN.getSymbol())) {
                return null;
            }
            // The implicit hydrogen goes last as the lowest-ranked substituent.
            neighbors.add(null);
        }
        return neighbors;
    }

    /**
     * The sign of the volume spanned by the first three substituents seen from the fourth:
     * negative when they turn clockwise (R), positive when anticlockwise (S), 0 when the drawing
     * gives no configuration.
     */
    private int handedness(ArrayList ranked) {
        float[][] v = new float[4][];
        float[] sum = new float[3];
        boolean hasDepth = false;
        int missing = -1;
        for (int i = 0; i < 4; i++) {
            BaseAtom other = (BaseAtom) ranked.get(i);
            if (other == null) {
                missing = i;
                continue;
            }
            v[i] = direction(other);
            if (v[i][2] != 0.0f) {
                hasDepth = true;
            }
            for (int k = 0; k < 3; k++) {
                sum[k] += v[i][k];
            }
        }
        // With no wedge or hash from this atom, the flat drawing gives no configuration.
        if (!hasDepth) {
            return 0;
        }
        // The implicit hydrogen points away from the three drawn substituents.
        if (missing >= 0) {
            // For example, drawn directions summing to (0.2, -0.5, 1) put the hydrogen at (-0.2,
            // 0.5, -1).
            v[missing] = new float[] { -sum[0], -sum[1], -sum[2] };
        }
        // Taking the lowest-ranked direction as origin, the triple product of a, b and c gives the
        // signed volume.
        double[] a = minus(v[0], v[3]);
        double[] b = minus(v[1], v[3]);
        double[] c = minus(v[2], v[3]);
        double volume = a[0] * (b[1] * c[2] - b[2] * c[1]) - a[1] * (b[0] * c[2] - b[2] * c[0])
                + a[2] * (b[0] * c[1] - b[1] * c[0]);
        // A near-zero volume, as when the directions are coplanar, gives no configuration.
        if (Math.abs(volume) < 1.0E-6) {
            return 0;
        }
        return volume < 0 ? -1 : 1;
    }

    /**
     * A unit direction from the atom to the given neighbour, with y pointing up and z toward the
     * viewer for a wedge and away for a hash drawn from this atom.
     */
    private float[] direction(BaseAtom other) {
        float dx = other.getPosition2D().x - atom.getPosition2D().x;
        // Screen y grows downward, so it is flipped to point up.
        float dy = atom.getPosition2D().y - other.getPosition2D().y;
        float length = (float) Math.sqrt(dx * dx + dy * dy);
        // Overlapping atoms give zero length; the direction then stays (0, 0).
        if (length > 0.0f) {
            dx /= length;
            dy /= length;
        }
        float dz = 0.0f;
        for (Bond bond : atom.getNeighbors()) {
            // Only a wedge or hash drawn from this atom sets depth; one drawn from the neighbour
            // leaves z at 0.
            if (bond.getOtherAtom(atom) == other && bond.getOrigin() == atom) {
                if (bond.getOrder() == BondOrder.PROTRUDING) {
                    dz = 1.0f;
                } else if (bond.getOrder() == BondOrder.RECESSED) {
                    dz = -1.0f;
                }
            }
        }
        return new float[] { dx, dy, dz };
    }

    private static double[] minus(float[] p, float[] q) {
        return new double[] { p[0] - q[0], p[1] - q[1], p[2] - q[2] };
    }
}
