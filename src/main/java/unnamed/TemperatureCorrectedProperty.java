/*
 * A group-contribution property in kelvin. It divides a Temperature computed from the same groups
 * by a quadratic in the groups' summed critical-temperature terms.
 */
package unnamed;

import java.util.Iterator;

import javax.measure.unit.SI;
import javax.measure.unit.Unit;

public final class TemperatureCorrectedProperty extends GroupContribution {
    private static final Unit temperatureUnit = SI.KELVIN;

    public TemperatureCorrectedProperty() {
        super(temperatureUnit);
    }

    @Override
    protected final void calculate()
    {
        float f = 0.0F;
        for(Iterator iterator = groups.iterator(); iterator.hasNext();)
        {
            EnergyTerm energyterm = (EnergyTerm)iterator.next();
            f += energyterm.getCriticalTemperature();
        }

        Temperature temperature = new Temperature(molecule, groups);
        // value = T / (0.584 + 0.965·s − s²), where s is the sum. For example, s = 0.5 gives 0.584
        // + 0.4825 − 0.25 = 0.8165, so value ≈ 1.225·T.
        value = temperature.getValue() * (float)Math.pow(0.58399999999999996D + 0.96499999999999997D * (double)f - Math.pow(f, 2D), -1D);
    }
}
