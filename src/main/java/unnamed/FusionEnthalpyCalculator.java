/*
 * Estimates an enthalpy of fusion in kJ/mol by adding each group's fusion contribution to a
 * constant starting term.
 */
package unnamed;

import java.util.Iterator;

import javax.measure.unit.SI;
import javax.measure.unit.Unit;

/**
 * A fusion enthalpy calculator summing group contributions.
 *
 */
public final class FusionEnthalpyCalculator extends GroupContribution {

	private static final Unit ENERGY_UNIT = SI.KILO(SI.JOULE).divide(SI.MOLE);
	
	/**
	 * Creates a fusion enthalpy calculator.
	 */
	public FusionEnthalpyCalculator() {
		super(ENERGY_UNIT);
	}
	
	@Override
	protected final void calculate() {
		// The sum starts from the fixed offset -0.88, so a molecule with no groups yields -0.88.
		this.value = -0.88f;
		EnergyTerm t;
		for(Iterator it = this.groups.iterator(); it.hasNext();) {
			this.value += (t = (EnergyTerm)it.next()).getFusionEnthalpy();
		}
	}
}
