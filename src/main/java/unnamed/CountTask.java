package unnamed;

import java.util.ArrayList;

/**
 * Counts the bonds of a structure, including bonds to implicit hydrogens.
 * 
 *
 */
public final class CountTask extends PropertyCalculator2 { 
	/**
	 * Nothing to reset.
	 */
	@Override
	protected final void reset() {
		
	}
	/**
	 * Recalculates the count.
	 */
	@Override
	protected final void updateCount() {
		// Starts from the explicit bond count, then adds one bond for each implicit hydrogen.
		this.count = molecule.getBonds2().size();
		for(final BaseAtom a : (ArrayList<BaseAtom>) molecule.getAtoms()) {
			count += a.getImplicitHydrogens();
		}
	}
}
