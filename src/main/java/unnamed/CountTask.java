package unnamed;

import java.util.ArrayList;

/**
 * Counts the bonds of a structure, including bonds to implicit hydrogens.
 * 
 *
 */
public final class CountTask extends IntegerPropertyCalculator { 
	/**
	 * Nothing to reset.
	 */
	@Override
	protected final void initialize() {
		
	}
	/**
	 * Recalculates the count.
	 */
	@Override
	protected final void recalculate() {
		// Starts from the explicit bond count, then adds one bond for each implicit hydrogen.
		this.value = molecule.getBondList().size();
		for(final BaseAtom a : (ArrayList<BaseAtom>) molecule.getAtoms()) {
			value += a.getImplicitHydrogens();
		}
	}
}
