/*
 * Builds a square matrix over the input's atoms, setting entry (i, j) for each bond of atom i to
 * its other atom j. The entry is the bond order value when weighted, else 1.
 */
package unnamed;

import java.util.Iterator;

public final class WeightedAdjacencyCalculator extends ResultHolder {
	private boolean weighted = false;

	public WeightedAdjacencyCalculator(boolean weighted) {
		this.weighted = weighted;
	}

	@Override
	protected final void update() {
		output = new DistanceMatrix(input.getAtoms().size(), input.getAtoms().size());
		BaseAtom atom;
		for (Iterator atoms = input.getAtoms().iterator(); atoms.hasNext();) {
			atom = (BaseAtom) atoms.next();
			Bond bond;
			// The set call sits in the loop's update clause, so it runs after the body has
			// assigned bond.
			for (Iterator bonds = atom.getNeighbors().iterator(); bonds.hasNext(); output.set(
					input.getAtoms().indexOf(atom), input.getAtoms().indexOf(bond.getOtherAtom(atom)),
					weighted ? bond.getOrder().getValue() : 1f)) {
				bond = (Bond) bonds.next();
			}
		}
	}
}
