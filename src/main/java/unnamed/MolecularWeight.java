/*
 * Sums a molecule's mass in atomic mass units into the inherited value. It adds each atom's mass,
 * the mass of its attached hydrogens, and an electron-mass adjustment for charge.
 */
package unnamed;

import java.util.ArrayList;

import javax.measure.Measure;
import javax.measure.unit.NonSI;
import javax.measure.unit.Unit;

public final class MolecularWeight extends PropertyCalculator {
	private final static Unit atomicMassUnit = NonSI.ATOMIC_MASS;
	
	public MolecularWeight() {
		super(atomicMassUnit);
	}

	@Override
	protected final
	void initialize() { }

	@Override
	protected final
	void calculate() {
		//	Get temporary reference to hydrogen isotope 1 entry.
		VectorMath ie;
		ArrayList<VectorMath>	e, 
								hyd = Element2.HYDROGEN.getIsotopes();
		// The first listed hydrogen isotope supplies the mass for every implicit hydrogen, so an
		// atom with two hydrogens adds that mass twice.
		VectorMath hyds = hyd.get(0);
		for (BaseAtom atom : (ArrayList<BaseAtom>) molecule.getAtoms()) {
			e = ElementProperties.elementRadii.get(atom.getSymbol()).getIsotopes();
			// A mass number of -1 means no specific isotope is set; otherwise an isotope whose
			// index equals the mass number must exist.
			if (atom.getMassNumber() != -1) {
				ie = null;
				for (VectorMath i : e)
					if (i.getIndex() == atom.getMassNumber()) {
						ie = i;
						break;
					}
				if (ie == null) {
					// An unknown isotope makes the whole weight NaN and stops the sum.
					value = Float.NaN;
					return;
				} else {
					value += (Double) ie.getFirst().getValue().getValue();
				}
			} else {
				// Without a chosen isotope, the first listed isotope's mass is used, falling back
				// to the element's atomic mass when that is null.
				Measure mass = e.get(0).getFirst().getValue();
				if (mass != null)
					value += (Double) mass.getValue();
				else
					value += (Double) 
						ElementProperties.elementRadii.get(atom.getSymbol()).getAtomicMass().getValue().getValue();
			}
			//	Account for charge (electron mass in u).
			if (atom.getCharge() != null)
				value -= atom.getCharge().getValue() * 0.0005485799F;
			//	Account for H.
			value += (Double) hyds.getFirst().getValue().getValue() * atom.getHydrogenCount();
		}
	}

}
