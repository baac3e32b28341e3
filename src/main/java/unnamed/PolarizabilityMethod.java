/*
 * Computes a molecular value in cubic angstroms from per-atom polarizability types matched by
 * SMARTS queries. The class also holds two journal references and shared calculator and helper
 * instances. initialize asks the base calculator for a copied, normalized molecule. calculate then
 * gives each atom a type, sums the type values and combines that sum with the result of the shared
 * volume calculator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import javax.measure.unit.NonSI;
import javax.measure.unit.Unit;

public final class PolarizabilityMethod extends PropertyCalculator {

	public static final Reference miller1979Reference;
	public static final Reference miller1990Reference;
	private static final ChargeSumCalculator volumeCalculator;
	static final ReferenceHelper surfaceHelper;
	private static final Unit volumeUnit;

	static {
		(miller1979Reference = new Reference(ReferenceType.JOURNAL_ARTICLE)).addAuthor(new
				AuthorName("Kenneth", "J", "Miller"));
		miller1979Reference.addAuthor(new AuthorName("John", "A", "Savchik"));
		miller1979Reference.setTitle("A New Empirical Method to Calculate Average Molecular Polarizabilities");
		miller1979Reference.setJournal("J. Am. Chem. Soc.");
		miller1979Reference.setYear(1979);
		miller1979Reference.setVolume(101);
		miller1979Reference.setStartPage(7206);
		miller1979Reference.setEndPage(7213);
		(miller1990Reference = new Reference(ReferenceType.JOURNAL_ARTICLE)).addAuthor(new
				AuthorName("Kenneth", "J", "Miller"));
		miller1990Reference.setTitle("Additivity Methods in Molecular Polarizability");
		miller1990Reference.setJournal("J. Am. Chem. Soc.");
		miller1990Reference.setYear(1990);
		miller1990Reference.setVolume(112);
		miller1990Reference.setStartPage(8533);
		miller1990Reference.setEndPage(8542);
		volumeCalculator = new ChargeSumCalculator();
		surfaceHelper = new ReferenceHelper();
		volumeUnit = NonSI.ANGSTROM.pow(3);
	}

	public PolarizabilityMethod() {
		super(volumeUnit);
	}

	@Override
	protected final void initialize() {
		copyMolecule = true;
		normalize = true;
	}

	@Override
	protected final void calculate() {
		final SmartsFilter f = new SmartsFilter(molecule);
		final Polarizability[] polarizabilities = new Polarizability[molecule.getAtoms().size()];
		Polarizability[] types;
		final int typeCount = (types = Polarizability.getAll()).length;

		// Types are visited in the order getAll returns them. A later match overwrites an earlier
		// one, so an atom ends up with the last type whose query hit it, and only the atom mapped
		// from a query's first atom is assigned.
		for (int t = 0; t < typeCount; ++t) {
			final Polarizability p = types[t];

			for (final SmartsMolecule mask : p.getQueries()) {
				final ArrayList matches = f.findMatches(mask);

				for (final HashMap match : (ArrayList<HashMap>) matches) {
					polarizabilities[molecule.getAtoms().indexOf(match.get(mask.getAtoms().get(0)))] = p;
				}
			}
		}

		final Polarizability[] assigned = polarizabilities;
		final int atomCount = polarizabilities.length;
		for (int i = 0; i < atomCount; ++i) {
			final Polarizability p;
			// Atoms that no query matched stay null and add nothing to the sum.
			if ((p = assigned[i]) != null) {
				value += p.getValue();
			}
		}
		// The final value is 4 divided by the volume, times the squared sum; a sum of 3 and a
		// volume of 12 give 4 / 12 * 9 = 3. A zero volume yields infinity, or NaN when the sum is
		// also zero, under float arithmetic.
		value = 4.0F / volumeCalculator.calculate(molecule) * (float) Math.pow(value, 2.0);
	}
}
