/*
 * Estimates a heat of formation in kJ/mol by group contribution: a base of 68.29 plus the
 * formation enthalpy of each group in the inherited groups list.
 */
package unnamed;

import java.util.ArrayList;

import javax.measure.unit.SI;
import javax.measure.unit.Unit;

public final class HeatOfFormationCalculator extends GroupContribution {
    private static final Unit KILOJOULE_PER_MOLE;

    public HeatOfFormationCalculator() {
        super(HeatOfFormationCalculator.KILOJOULE_PER_MOLE);
    }

    @Override
    protected final void calculate() {
        this.value = 68.29f;
        for (final EnergyTerm group : (ArrayList<EnergyTerm>)this.groups) {
            this.value += group.getFormationEnthalpy();
        }
    }

    static {
        KILOJOULE_PER_MOLE = SI.KILO(SI.JOULE).divide(SI.MOLE);
    }
}
