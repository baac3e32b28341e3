/*
 * Counts how many of four Lipinski thresholds a molecule exceeds, giving a value from 0 to 4.
 * countViolations returns the inherited calculate result. recalculate adds one to the inherited
 * value for each rule broken. It uses four calculators that are static and shared, built once in
 * the static block alongside the literature reference.
 */
package unnamed;

public final class LipinskiRuleCounter extends IntegerPropertyCalculator {
	/** The number of Lipinski rules the molecule breaks. */
	public final int countViolations(AbstractMolecule molecule) {
		return calculate(molecule);
	}

	public static final Reference reference = new Reference(ReferenceType.JOURNAL_ARTICLE);
	private static final ElectronegativeAtomCounter donorRule;
	private static final PolarAtomCounter acceptorRule;
	private static final MolarMassCalculator weightRule;
	private static final PartitionCoefficientDescriptor logPRule;

	static {
		reference.addAuthor(new AuthorName("Christopher", "A", "Lipinski"));
		reference.addAuthor(new AuthorName("Franco", "Lombardo"));
		reference.addAuthor(new AuthorName("Beryl", "W", "Dominy"));
		reference.addAuthor(new AuthorName("Paul", "J", "Feeney"));
		reference
				.setTitle("Experimental and computational approaches to estimate solubility and permeability in drug discovery and development settings");
		reference.setJournal("Adv. Drug Delivery Rev.");
		reference.setYear(2001);
		reference.setVolume(46);
		reference.setNumber(3);
		reference.setFirstPage(26);
		donorRule = new ElectronegativeAtomCounter();
		acceptorRule = new PolarAtomCounter();
		weightRule = new MolarMassCalculator();
		logPRule = new PartitionCoefficientDescriptor();
	}

	/**
	 * Nothing to set up, because the rule calculators are static and shared across instances.
	 */
	@Override
	protected final void initialize() {
	}

	@Override
	protected final void recalculate() {
		// Every threshold is strict: more than 5, above 500, above 5, and more than 10. A molecule
		// with exactly 5 on the first count adds no violation.
		if (donorRule.computeFor(molecule) > 5) {
			value++;
		}
		if (weightRule.calculate(molecule) > 500f) {
			value++;
		}
		if (logPRule.calculate(molecule) > 5f) {
			value++;
		}
		if (acceptorRule.computeFor(molecule) > 10) {
			value++;
		}
	}
}
