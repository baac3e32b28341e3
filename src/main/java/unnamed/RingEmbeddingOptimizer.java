package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A force field that flattens and evens out a ring system embedded from a distance matrix: bonds
 * keep the molecule's average length at the start, atoms two bonds apart keep the distance of a
 * 120 degree angle, atoms further apart are pushed out to at least two bond lengths and every atom
 * is pulled into the plane z = 0.
 */
public final class RingEmbeddingOptimizer extends ForceField {

    private final ArrayList pairs = new ArrayList();
    private final double bondLength;

    public RingEmbeddingOptimizer(DrawableMolecule molecule) {
        super(molecule);
        ArrayList atoms = molecule.getAtoms();
        double total = 0.0;
        int count = 0;
        for (Bond bond : (ArrayList<Bond>) molecule.getBondList()) {
            total += bond.getFirstAtom().getPosition3D().distance(bond.getSecondAtom().getPosition3D());
            count++;
        }
        // Without bonds, the bond length from the settings is used, so there is no division by
        // zero.
        bondLength = count == 0 ? AppSettings.bondsLength.value : total / count;
        // Every atom pair gets one entry, n(n-1)/2 in all: 10 atoms give 45 pairs.
        for (int i = 0; i < atoms.size(); i++) {
            BaseAtom a = (BaseAtom) atoms.get(i);
            for (int j = i + 1; j < atoms.size(); j++) {
                BaseAtom b = (BaseAtom) atoms.get(j);
                int separation = separation(a, b);
                if (separation == 1) {
                    // An entry is {i, j, target distance, 1 if held both ways or 0 if only a
                    // minimum}.
                    pairs.add(new double[] { i, j, bondLength, 1 });
                } else if (separation == 2) {
                    // Two bonds of length L at 120 degrees put their ends L·√3 apart: 1.5 gives
                    // about 2.6.
                    pairs.add(new double[] { i, j, bondLength * Math.sqrt(3.0), 1 });
                } else {
                    pairs.add(new double[] { i, j, 2.0 * bondLength, 0 });
                }
            }
        }
    }

    /** 1 for bonded atoms, 2 for atoms sharing a neighbour, 3 otherwise. */
    private static int separation(BaseAtom a, BaseAtom b) {
        // A bonded pair returns 1 before the shared-neighbour test, so atoms of a three-membered
        // ring count as 1.
        HashSet neighborsOfA = new HashSet();
        for (Bond bond : a.getNeighbors()) {
            BaseAtom other = bond.getOtherAtom(a);
            if (other == b) {
                return 1;
            }
            neighborsOfA.add(other);
        }
        for (Bond bond : b.getNeighbors()) {
            if (neighborsOfA.contains(bond.getOtherAtom(b))) {
                return 2;
            }
        }
        return 3;
    }

    private double distance(int i, int j) {
        // The coordinates form one column, with x, y and z of atom i in rows 3i to 3i+2.
        double dx = coordinates.get(3 * i, 0) - coordinates.get(3 * j, 0);
        double dy = coordinates.get(3 * i + 1, 0) - coordinates.get(3 * j + 1, 0);
        double dz = coordinates.get(3 * i + 2, 0) - coordinates.get(3 * j + 2, 0);
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    @Override
    public final double computeEnergy() {
        double energy = 0.0;
        for (double[] p : (ArrayList<double[]>) pairs) {
            double d = distance((int) p[0], (int) p[1]);
            // Pairs with a fixed distance are springs; the others only repel when too close.
            if (p[3] != 0 || d < p[2]) {
                energy += (d - p[2]) * (d - p[2]);
            }
        }
        // Rows / 3 is the atom count; z² pulls each atom toward the plane.
        for (int i = 0; i < coordinates.getRows() / 3; i++) {
            double z = coordinates.get(3 * i + 2, 0);
            energy += z * z;
        }
        return energy;
    }

    @Override
    public final DistanceMatrix computeGradient() {
        gradients = new DistanceMatrix(coordinates.getRows(), 1);
        for (double[] p : (ArrayList<double[]>) pairs) {
            int i = (int) p[0];
            int j = (int) p[1];
            double d = distance(i, j);
            // Coincident atoms are skipped to avoid dividing by zero; minimum pairs already far
            // enough add nothing, as in computeEnergy.
            if (d == 0.0 || (p[3] == 0 && d >= p[2])) {
                continue;
            }
            // The derivative of (d - t)² is 2(d - t) times the unit vector (xi - xj)/d; atom j
            // gets the opposite sign.
            double factor = 2.0 * (d - p[2]) / d;
            for (int k = 0; k < 3; k++) {
                double delta = factor * (coordinates.get(3 * i + k, 0) - coordinates.get(3 * j + k, 0));
                gradients.set(3 * i + k, 0, gradients.get(3 * i + k, 0) + delta);
                gradients.set(3 * j + k, 0, gradients.get(3 * j + k, 0) - delta);
            }
        }
        for (int i = 0; i < coordinates.getRows() / 3; i++) {
            // The derivative of the plane term z² is 2z.
            gradients.set(3 * i + 2, 0, gradients.get(3 * i + 2, 0) + 2.0 * coordinates.get(3 * i + 2, 0));
        }
        // A copy is returned, so callers cannot change the stored gradients.
        return gradients.copy();
    }

    @Override
    public final double computeGradientNorm() {
        // Builds the whole gradient again on each call.
        return computeGradient().norm();
    }
}
