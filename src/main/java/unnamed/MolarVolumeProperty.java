/*
 * Estimates molar volume in cubic centimetres per mole as 17.5 plus each group's critical volume;
 * for example, groups of 20 and 30 give 67.5.
 */
package unnamed;

import java.util.ArrayList;

import javax.measure.unit.Unit;

public final class MolarVolumeProperty extends GroupContribution {

	public MolarVolumeProperty() {
		super(MOLAR_VOLUME_UNIT);
	}

	@Override
	protected void calculate() {
		value = 17.5f;
		for (final EnergyTerm g : (ArrayList<EnergyTerm>) groups) {
			value += g.getCriticalVolume();
		}
	}
	private static final Unit MOLAR_VOLUME_UNIT = javax.measure.unit.SI.CENTIMETER.pow(3)
			.divide(javax.measure.unit.SI.MOLE);
}
