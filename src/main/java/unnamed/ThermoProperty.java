package unnamed;

import java.util.ArrayList;

import javax.measure.unit.SI;
import javax.measure.unit.Unit;

/**
 * Ideal-gas heat capacity at 298 K from group contributions, in J/(mol K).
 */
public final class ThermoProperty extends GroupContribution {
	private static final Unit UNIT = SI.JOULE.divide(SI.MOLE.times(SI.KELVIN));
	/**
	 * Fixed, so the result is only the heat capacity at 298 K.
	 */
	private final float temperature = 298f;

	public ThermoProperty() {
		super(UNIT);
	}

	/**
	 * Cp = (sum a - 37.93) + (sum b + 0.210) T + (sum c - 3.91e-4) T^2 + (sum d + 2.06e-7) T^3.
	 */
	@Override
	protected final void calculate() {
		float a = 0.0F, b = 0.0F, c = 0.0F, d = 0.0F;
		for (EnergyTerm term : (ArrayList<EnergyTerm>) groups) {
			// The four coefficients come in the order a, b, c, d.
			float[] cp = term.getHeatCapacityCoefficients();
			a += cp[0];
			b += cp[1];
			c += cp[2];
			d += cp[3];
		}
		double t = temperature;
		// Worked in double, then cast to float. With no groups every sum is 0 and Cp is about
		// -4.62.
		value = (float) ((a - 37.93) + (b + 0.210) * t + (c - 3.91E-4) * t * t + (d + 2.06E-7) * t * t * t);
	}
}
