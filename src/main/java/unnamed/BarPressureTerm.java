package unnamed;

import java.util.ArrayList;

import javax.measure.unit.NonSI;
import javax.measure.unit.Unit;

/**
 * A pressure contribution in bars, built from an atom-count base with each group contribution
 * subtracted from it.
 */
public final class BarPressureTerm extends GroupContribution {

	/**
	 * The unit of measure for this term.
	 */
	private static final Unit unit = NonSI.BAR;

	public BarPressureTerm() {
		// assign unit
		super(unit);
	}

	@Override
	protected final void calculate() {
		// add base value
		value += 0.113 + 0.0032 * molecule.getAtoms().size();
		// subtract each group's contribution
		for (EnergyTerm term : (ArrayList<EnergyTerm>) groups) {
			// remove part
			value -= term.getCriticalPressure();
		}
		// invert the square
		value = (float) Math.pow(value, -2);
	}

}
