/*
 * Computes a melting-point estimate in kelvin, starting from a fixed 122.5 and adding each group's
 * melting-point term in turn.
 */
package unnamed;

import java.util.ArrayList;

import javax.measure.unit.Unit;

public final class KelvinOffsetTotal extends GroupContribution
{
	private static final Unit kelvinUnit = javax.measure.unit.SI.KELVIN;
	
	public KelvinOffsetTotal()
	{
		super(kelvinUnit);
	}

	@Override
	protected final void calculate()
	{
		value = 122.5f;
		for (final EnergyTerm t : (ArrayList<EnergyTerm>) groups) {
			value += t.getMeltingPoint();
		}
	}
}
