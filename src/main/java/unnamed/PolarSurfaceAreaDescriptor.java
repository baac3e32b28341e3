/*
 * Computes a polar surface area in square ångströms. Each PolarTerm pattern is counted in the
 * molecule, and the count times that term's contribution is added to value. Whether S_1 and the
 * terms after it count depends on hydrogensIncluded. That flag starts from an application setting
 * and can be changed with setHydrogensIncluded before calculation.
 */
package unnamed;

import javax.measure.unit.NonSI;
import javax.measure.unit.Unit;

public final class PolarSurfaceAreaDescriptor extends PropertyCalculator {

	@Override
    protected final void initialize() {

		this.normalize = true;
	}

	@Override
    protected final void calculate() {

		SmartsFilter smartsFilter = new SmartsFilter(this.molecule);

		for (PolarTerm contribution : PolarTerm.allTerms()) {

			// This is a break, not a continue: with hydrogens excluded, S_1 and every term after
			// it in allTerms order are skipped.
			if (!this.hydrogensIncluded && contribution == PolarTerm.S_1) {
				break;
			}

			int count = smartsFilter.countMatches(contribution.getPattern());

			// For example, 3 matches of a term worth 2.5 add 7.5 to value.
			this.value += count * contribution.getContribution();
		}

	}

	public final void setHydrogensIncluded(boolean included) {

		this.hydrogensIncluded = included;

	}

	public PolarSurfaceAreaDescriptor() {
		super(ANGSTROMSQR);

		this.hydrogensIncluded = AppSettings.calculationTpsaUsesnp.value;

	}

	private boolean hydrogensIncluded;

	static final ReferenceHelper registry = new ReferenceHelper();
	public static final Reference reference = new Reference(ReferenceType.JOURNAL_ARTICLE);
	private static final Unit ANGSTROMSQR;

	static {
		// Ångström squared, the unit handed to the superclass by the constructor; static
		// initialisation sets it first.
		ANGSTROMSQR = NonSI.ANGSTROM.pow(2);

		reference.addAuthor(new AuthorName("Peter", "Ertl"));
		reference.addAuthor(new AuthorName("Bernhard", "Rohde"));
		reference.addAuthor(new AuthorName("Paul", "Selzer"));

		reference
				.setTitle("Fast Calculation of Molecular Polar Surface Area as a Sum of Fragment-Based Contributions and Its Application to the Prediction of Drug Transport Properties");
		reference.setJournal("J. Med. Chem.");
		reference.setYear(2000);
		reference.setVolume(43);
		reference.setFirstPage(3714);
		reference.setLastPage(3717);
	}
}
