/*
 * Sums a molecule's mass in atomic mass units. Each atom adds its isotope mass when a mass number
 * is set, or the best-match mass for its element otherwise. It then loses one electron mass per
 * unit of charge and gains one hydrogen mass per implicit hydrogen.
 */
package unnamed;

import java.util.ArrayList;

import javax.measure.unit.NonSI;
import javax.measure.unit.Unit;

public final class MolecularMassCalculator extends PropertyCalculator {
    private static final Unit ATOMIC_MASS_UNIT;

    public MolecularMassCalculator() {
        super(MolecularMassCalculator.ATOMIC_MASS_UNIT);
    }

    public MolecularMassCalculator(final AbstractMolecule m) {
        super(m, MolecularMassCalculator.ATOMIC_MASS_UNIT);
    }

    @Override
    protected final void initialize() {
    }

    @Override
    protected final void calculate() {
        final VectorMath hydrogenIsotope = ChartUtil.findBestMatch(Element2.HYDROGEN.getSymbol());
        for (final BaseAtom atom : (ArrayList<BaseAtom>)this.molecule.getAtoms()) {
            // A mass number of -1 means none is set.
            if (atom.getMassNumber() != -1) {
                VectorMath isotope = null;
                final ArrayList<VectorMath> isotopes = (ElementProperties.elementRadii.get(atom.getSymbol())).getIsotopes();
                for (final VectorMath candidate : isotopes) {
                    if (candidate.getIndex() == atom.getMassNumber()) {
                        isotope = candidate;
                        break;
                    }
                }
                // An unlisted mass number turns the whole result into NaN and stops at once.
                if (isotope == null) {
                    this.value = Float.NaN;
                    return;
                }
                this.value += (Double)isotope.getFirst().getValue().getValue();
            }
            else {
                final VectorMath isotope = ChartUtil.findBestMatch(atom.getSymbol());
                // With no match, the atom's own mass is skipped, but its charge and hydrogens are
                // still counted.
                if (isotope != null) {
                    this.value += (Double)isotope.getFirst().getValue().getValue();
                }
            }
            if (atom.getCharge() != null) {
                // electron mass in atomic mass units
                this.value -= atom.getCharge().getValue() * 0.0005485799F;
            }
            // A carbon with 4 implicit hydrogens adds 4 hydrogen masses here.
            this.value += (Double)hydrogenIsotope.getFirst().getValue().getValue() * atom.getImplicitHydrogens();
        }
    }

    static {
        ATOMIC_MASS_UNIT = NonSI.ATOMIC_MASS;
    }
}
