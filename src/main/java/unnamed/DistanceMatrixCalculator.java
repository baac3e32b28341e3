/*
 * Fills an n-by-n matrix, where n is the input molecule's atom count, with the topological
 * distance between every pair of atoms, using one distance calculator for all pairs.
 */
package unnamed;

public final class DistanceMatrixCalculator extends ResultHolder {
	public DistanceMatrixCalculator() {
		
	}

	public DistanceMatrixCalculator(AbstractMolecule molecule) {
		super(molecule);
	}

	@Override
	protected final void update() {
		this.output = new DistanceMatrix(this.input.getAtoms().size(), this.input.getAtoms().size());
        TopologicalDistanceCalculator distanceCalculator2 = new TopologicalDistanceCalculator(this.input);
        for (int i = 0; i < this.input.getAtoms().size(); ++i) {
            // Starting at i + 1 measures each pair once and writes it to both (i, j) and (j, i);
            // this loop never sets the diagonal.
            for (int j = i + 1; j < this.input.getAtoms().size(); ++j) {
                distanceCalculator2.calculate((BaseAtom)this.input.getAtoms().get(i), (BaseAtom)this.input.getAtoms().get(j));
                this.output.set(i, j, distanceCalculator2.getDistance());
                this.output.set(j, i, distanceCalculator2.getDistance());
            }
        }
	}
}
