package unnamed;

import java.util.ArrayList;

import javax.measure.unit.Unit;

/**
 * Use for calculating log p for a Molecule.
 * 
 */
public final class LogPDescriptor extends PropertyCalculator {

	public static final Reference reference;

	static {
		(reference = new Reference(ReferenceType.JOURNAL_ARTICLE))
				.addAuthor(new AuthorName("Raimund", "Mannhold"));
		LogPDescriptor.reference.addAuthor(new AuthorName("Gennadiy", "I",
				"Poda"));
		LogPDescriptor.reference.addAuthor(new AuthorName("Claude", "Ostermann"));
		LogPDescriptor.reference.addAuthor(new AuthorName("Igor", "V",
				"Tetko"));
		LogPDescriptor.reference
				.setTitle("Calculation of Molecular Lipophilicity: State-of-the-Art and Comparison of LogP Methods on More than 96,000 Compounds");
		LogPDescriptor.reference.setJournal("J. Pharm. Sci.");
		LogPDescriptor.reference.setYear(2009);
		LogPDescriptor.reference.setVolume(98);
		LogPDescriptor.reference.setFirstPage(861);
		LogPDescriptor.reference.setLastPage(893);
	}

	private static final Unit unit;

	static {
		unit = Unit.ONE;
	}

	public LogPDescriptor() {
		super(LogPDescriptor.unit);
	}

	/**
	 * Method used for initialization of the descriptor. Nothing needs to be
	 * prepared for this descriptor.
	 */
	@Override
	protected final void initialize() {
	}

	/**
	 * Method used for calculation of the descriptor from the counts of carbon
	 * atoms and of atoms that are neither carbon nor hydrogen.
	 */
	@Override
	protected final void calculate() {
		// n counts carbon atoms; n2 counts atoms that are neither carbon nor hydrogen, so
		// hydrogens never affect the result.
		int n = 0;
		int n2 = 0;
		for (final BaseAtom baseAtom : (ArrayList<BaseAtom>) this.molecule.getAtoms()) {
			if (baseAtom.getSymbol().equals(Element.CARBON.getSymbol())) {
				++n;
			} else {
				if (baseAtom.getSymbol().equals(Element.HYDROGEN.getSymbol())) {
					continue;
				}
				++n2;
			}
		}
		// For example, 6 carbons and 1 oxygen give 1.46 + 0.66 - 0.11 = 2.01. With no atoms the
		// value is 1.46.
		super.value = 1.46f + 0.11f * n - 0.11f * n2;
	}
}
