/*
 * Computes a dimensionless branching index. For every bond whose two atoms are both non-hydrogen,
 * it adds one over the square root of the product of the two atoms' heavy-atom neighbor counts.
 */
package unnamed;

import java.util.Iterator;

import javax.measure.unit.Unit;

/**
 * Randic's connectivity index.
 *
 */
public final class BranchingIndex extends PropertyCalculator {
	
	/**
	 * The article where this calculator was introduced.
	 */
	public final static Reference citation = BranchingIndex.createCitation();
	
	private final static Unit dimensionless = Unit.ONE;
	
	private static Reference createCitation() {
		Reference citation;
		(citation = new Reference(ReferenceType.JOURNAL_ARTICLE)).addAuthor(new AuthorName("Milan", "Randi\u0107"));
		citation.setTitle("On Characterization of Molecular Branching");
		citation.setPublisher("J. Am. Chem. Soc.");
		citation.setYear(1975);
		citation.setVolume(97);
		citation.setNumber(6609);
		citation.setFirstPage(6615);
		return citation;
	}
	
	public BranchingIndex() {
		super(dimensionless);
	}
	
	@Override
	protected final void initialize() {}
	
	@Override
	protected final void calculate() {
		Bond b;
		for(Iterator it = molecule.getBondList().iterator(); it.hasNext();) {
			if(!(b = (Bond)it.next()).getFirstAtom()
					.getSymbol().equals(Element2.HYDROGEN.getSymbol()) && !b.getSecondAtom()
					.getSymbol().equals(Element2.HYDROGEN.getSymbol())) {
				// Each count is total neighbors minus hydrogen neighbors. In propane, each of the
				// two C-C bonds joins counts 2 and 1, so the sum is 2 × 1/√2 ≈ 1.414.
				value += 1 / Math.sqrt((b.getFirstAtom()
						.getNeighbors().size() - b.getFirstAtom().getHydrogenNeighborCount()) * (b.getSecondAtom()
						.getNeighbors().size() - b.getSecondAtom().getHydrogenNeighborCount()));
			}
		}
	}
}
