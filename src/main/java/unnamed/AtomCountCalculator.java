package unnamed;

import java.util.ArrayList;

/**
 * Counts the atoms of a structure, including implicit hydrogens.
 */
public final class AtomCountCalculator extends IntegerPropertyCalculator {

	@Override
	protected final void initialize() {
	}

	@Override
	protected final void recalculate() {
		// Starts from the explicit atom count, then adds each atom's implicit hydrogens.
		this.value = molecule.getAtoms().size();
		// Example: two carbons with three implicit hydrogens each count 2 + 6 = 8.
		for (final BaseAtom a : (ArrayList<BaseAtom>) molecule.getAtoms()) {
			value += a.getImplicitHydrogens();
		}
	}
}
