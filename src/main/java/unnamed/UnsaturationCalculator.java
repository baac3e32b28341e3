package unnamed;

import java.util.ArrayList;

/**
 * Counts the degree of unsaturation (rings plus pi bonds) of a structure from its composition:
 * 1 + (sum over all atoms of (valence - 2)) / 2, with every hydrogen, explicit or implicit,
 * counted as a monovalent atom.
 */
public final class UnsaturationCalculator extends IntegerPropertyCalculator {

	public static final Reference reference = new Reference(ReferenceType.BOOK);

	static {
		reference.addAuthor(new AuthorName("Robert", "M", "Silverstein"));
		reference.addAuthor(new AuthorName("Francis", "X", "Webster"));
		reference.addAuthor(new AuthorName("David", "J", "Kiemle"));
		reference.setTitle("Spectrometric Identification of Organic Compounds");
		reference.setEdition(7);
		reference.setPublisher("John Wiley & Sons");
		reference.setYear(2005);
	}

	@Override
	protected final void initialize() {
	}

	@Override
	protected final void recalculate() {
		// Starting at 2 and halving at the end gives 1 + sum / 2. For benzene with six implicit
		// hydrogens and carbon at valence 4: 2 + 6 * 2 - 6 = 8, so 4.
		int sum = 2;
		for (final BaseAtom atom : (ArrayList<BaseAtom>) molecule.getAtoms()) {
			final int valence = ChartUtil.minOrder(atom.getSymbol());
			// unknown elements add nothing
			if (valence > 0) {
				sum += valence - 2;
			}
			// each implicit hydrogen is a monovalent atom
			sum -= atom.getImplicitHydrogens();
		}
		// Integer division truncates toward zero, so an odd sum drops the half.
		this.value = sum / 2;
	}
}
