/*
 * Group contribution in kilojoules per mole: the value starts at 15.3 and adds each group's
 * vaporization enthalpy, so with no groups it stays 15.3.
 */
package unnamed;

import java.util.ArrayList;

import javax.measure.unit.SI;
import javax.measure.unit.Unit;

public final class EnergyPerMoleProperty extends GroupContribution {
	private static final Unit KJ_PER_MOLE = SI.KILO(SI.JOULE).divide(SI.MOLE);
	
	public EnergyPerMoleProperty() {
		super(EnergyPerMoleProperty.KJ_PER_MOLE);
	}
	
	@Override protected final void calculate() {
		value = 15.3F;
		for (final Object next : groups) {
			final EnergyTerm term = (EnergyTerm) next;
			value += term.getVaporizationEnthalpy();
		}
	}
}
