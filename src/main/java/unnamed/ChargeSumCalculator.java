package unnamed;

import java.util.ArrayList;

import javax.measure.unit.Unit;

/**
 * The number of electrons of a molecule: the atomic numbers of its atoms and of their implicit
 * hydrogens, less the charges.
 */
public final class ChargeSumCalculator extends PropertyCalculator {

	public ChargeSumCalculator() {
		super(Unit.ONE);
	}

	@Override
	protected final void initialize() {
	}

	@Override
	protected final void calculate() {
		for (BaseAtom atom : (ArrayList<BaseAtom>) molecule.getAtoms()) {
			// The atomic number is looked up by symbol; for example, a carbon with 3 implicit
			// hydrogens adds 6 + 3 = 9.
			value += (ElementProperties.elementRadii.get(atom.getSymbol())).getAtomicNumber() + atom.getImplicitHydrogens();
			if (atom.getCharge() != null) {
				// The charge is rounded, so +1 removes one electron and 0.4 removes none.
				value -= Math.round(atom.getCharge().getValue());
			}
		}
	}
}
