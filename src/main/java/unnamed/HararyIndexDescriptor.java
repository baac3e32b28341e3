/*
 * Property calculator that gets the molecule's distance matrix from a shared static helper and
 * adds the reciprocal of each entry above the diagonal to the inherited value. The static block
 * builds the journal citation and the dimensionless unit passed to the superclass.
 */
package unnamed;

import javax.measure.unit.Unit;

/**
 * Harary index: the sum of the reciprocals of the upper triangle of the distance matrix, each pair
 * counted once.
 */
public final class HararyIndexDescriptor extends PropertyCalculator {
	private static final DistanceMatrixCalculator helper = new DistanceMatrixCalculator();
	public static final Reference citation;
	private static final Unit unit2;

	static {
		(citation = new Reference(ReferenceType.JOURNAL_ARTICLE)).addAuthor(new AuthorName("Dejan", "Plav\u0161i\u0107"));
		citation.addAuthor(new AuthorName("Sonja", "Nikoli\u0107"));
		citation.addAuthor(new AuthorName("Nenad", "Trinajsti\u0107"));
		citation.setTitle("On the Harary index for the characterization of chemical graphs");
		citation.setJournal("J. Math. Chem.");
		citation.setYear(1993);
		citation.setVolume(12);
		citation.setFirstPage(235);
		citation.setLastPage(250);
		unit2 = Unit.ONE;
	}

	/**
	 * Passes the dimensionless unit up, so the result carries no physical unit.
	 */
	public HararyIndexDescriptor() {
		super(unit2);
	}

	@Override
	protected final void initialize() {
	}

	@Override
	protected final void calculate() {
		// The helper is static and shared by every instance of this descriptor.
		DistanceMatrix matrix = helper.compute(molecule);
		for (int i = 0; i < matrix.getRowCount(); i++) {
			for (int j = i + 1; j < matrix.getColumnCount(); j++) {
				// Only j greater than i is visited, so the diagonal is skipped and each pair
				// counts once. The result is added onto value, not assigned to it.
				value += 1 / matrix.get(i, j);
			}
		}
	}
}
