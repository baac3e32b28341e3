/*
 * Group-contribution estimate in N·s/m². It sums the first and second coefficients over all
 * groups, then multiplies molar mass by exp((sum1 − 597.82)/T + sum2 − 11.202), where T is the
 * temperature field (298).
 */
package unnamed;

import java.util.ArrayList;

import javax.measure.unit.SI;
import javax.measure.unit.Unit;

public final class TemperatureDependentProperty extends GroupContribution {
	private static final Unit UNIT = SI.NEWTON.times(SI.SECOND).divide(SI.METER.pow(2));
	private float temperature = 298f;

	private TemperatureDependentProperty(float temperature) {
		super(UNIT);
	}

	public TemperatureDependentProperty() {
		this(298f);
	}

	@Override
	protected final void calculate() {
		float coeff1 = 0.0F;
		float coeff2 = 0.0F;
		for (EnergyTerm term : (ArrayList<EnergyTerm>) groups) {
			coeff1 += term.getCoefficients()[0];
			coeff2 += term.getCoefficients()[1];
		}
		value = new MolarMassCalculator(molecule).getValue()
				* (float) Math.exp((coeff1 - 597.82) / temperature + coeff2 - 11.202);
	}
}
