/*
 * Sets value to the largest topological distance between any two atoms of the molecule, measuring
 * each unordered pair once; value stays 0 when there are fewer than two atoms.
 */
package unnamed;

public final class MaxDistanceTask extends IntegerPropertyCalculator {
	
	@Override
	protected final void initialize() {
	}
	
	@Override
	protected final void recalculate(){
		value = 0;
		TopologicalDistanceCalculator dc = new TopologicalDistanceCalculator(molecule);
		for (int i = 0; i < molecule.getAtoms().size(); i++) {
			for (int j = i + 1; j < molecule.getAtoms().size(); j++) {
				dc.measure(molecule.getAtoms().get(i),molecule.getAtoms().get(j));
				value = Math.max(value, dc.getDistance());
			}
		}
	}

}
