/*
 * Computes a total in kilojoules per mole from the energy terms of its groups.
 */
package unnamed;

import java.util.ArrayList;

import javax.measure.unit.Unit;

public final class EnergyPerMoleTotal extends GroupContribution {
    private static final Unit KILOJOULE_PER_MOLE = javax.measure.unit.SI.KILO(javax.measure.unit.SI.JOULE)
            .divide(javax.measure.unit.SI.MOLE);

    public EnergyPerMoleTotal() {
        super(KILOJOULE_PER_MOLE);
    }

    @Override
    protected final void calculate() {
        // The total starts at 53.88 and each term's formation Gibbs energy is added, so with no
        // groups the value stays 53.88.
        value = 53.88f;
        for (final EnergyTerm term : (ArrayList<EnergyTerm>) groups) {
            value += term.getFormationGibbsEnergy();
        }
    }

}
