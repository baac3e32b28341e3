package unnamed;

import java.util.ArrayList;

import javax.measure.unit.NonSI;
import javax.measure.unit.Unit;

public final class MolarMassCalculator extends PropertyCalculator {
	
	private static final Unit atomicMassUnit = NonSI.ATOMIC_MASS;
	
	public MolarMassCalculator() {
		super(atomicMassUnit);
	}

	public MolarMassCalculator(final AbstractMolecule molecule) {
		super(molecule, atomicMassUnit);
	}

	@Override
	protected final void initialize() {
	}

	@Override
	protected final void calculate() {
		// Adds up per atom: the isotope mass when a mass number is set, otherwise the element's
		// standard atomic weight, plus implicit hydrogens.
		for (final BaseAtom atom : (ArrayList<BaseAtom>) molecule.getAtoms()) {
			
			if (atom.getMassNumber() != -1) {
				VectorMath match = null;
				final ArrayList<VectorMath> isotopes = (ElementProperties.elementRadii.get(atom.getElementSymbol())).getIsotopes();
				for (final VectorMath entry : isotopes) {
					// The isotope is matched by comparing its index to the atom's mass number.
					if (entry.getIndex() == atom.getMassNumber()) {
						match = entry;
						break;
					}
				}
				if (match != null) {
					value += (Double) match.getFirst().getValue().getValue();
				} else {
					// unknown isotope: the mass cannot be given
					this.value = Float.NaN;
					// Stops at once, skipping the remaining atoms, and NaN stays the result.
					return;
				}
			} else {
				value += (Double) (ElementProperties.elementRadii.get(atom.getElementSymbol())).getAtomicMass().getValue().getValue();
			}
			// electron mass for each unit of charge
			if (atom.getCharge() != null) {
				// A positive charge lowers the sum and a negative one raises it. A charge of +2
				// removes about 0.0011.
				value -= atom.getCharge().getValue() * 0.0005485799F;
			}
			// Implicit hydrogens always use the standard hydrogen mass.
			value += (Double) Element2.HYDROGEN.getAtomicMass().getValue().getValue() * atom.getImplicitHydrogens();
		}
	}
}
