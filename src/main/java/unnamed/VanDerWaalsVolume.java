/*
 * Estimates molecular van der Waals volume in cubic ångströms. Atoms add sphere volumes from their
 * van der Waals radii, implicit hydrogens add hydrogen spheres, and fixed amounts are subtracted
 * for each bond and each ring. The static reference holds the method's source for citation lists.
 */
package unnamed;

import java.util.ArrayList;

import javax.measure.unit.NonSI;
import javax.measure.unit.Unit;

public final class VanDerWaalsVolume extends PropertyCalculator {

	public static final Reference reference;

	static {
		reference = new Reference(ReferenceType.JOURNAL_ARTICLE);
		reference.addAuthor(new AuthorName("Yuan", "H", "Zhao"));
		reference.addAuthor(new AuthorName("Michael", "H", "Abraham"));
		reference.addAuthor(new AuthorName("Andreas", "M", "Zissimos"));
		reference.setTitle("Fast Calculation of van der Waals Volume as a Sum of Atomic and Bond Contributions and Its Application to Drug Compounds");
		reference.setJournal("J. Org. Chem.");
		reference.setYear(2003);
		reference.setVolume(68);
		reference.setStartPage(7368);
		reference.setEndPage(7373);
	}

	private static final Unit	volumeUnit	= NonSI.ANGSTROM.pow(3);

	public VanDerWaalsVolume() {
		super(volumeUnit);
	}

	@Override
	protected void initialize() {
		normalize = true;
	}

	@Override
	protected void calculate() {
		// sphere volume of an implicit hydrogen
		double implicitV = Math.pow((double) Element2.HYDROGEN.getRadii().getVanDerWaals().getValue().getValue(), 3) * 4 * Math.PI / 3.0;
		// Total implicit hydrogens across all atoms; each one adds a hydrogen sphere and counts as
		// one extra bond.
		int sum = 0;
		Element2 element;
		for (BaseAtom a : (ArrayList<BaseAtom>) molecule.getAtoms()) {
			// An atom whose element has no van der Waals radius adds no sphere but still adds its
			// implicit hydrogens below.
			if ((element = ElementProperties.elementRadii.get(a.getSymbol())).getRadii().getVanDerWaals().getValue().getValue() != null) {
				value += Math.pow((double) element.getRadii().getVanDerWaals().getValue().getValue(), 3) * 4 * Math.PI / 3.0;
			}
			sum += a.getImplicitHydrogens();
		}
		// Example: a single carbon with four implicit hydrogens and no explicit bonds gets the
		// carbon sphere plus four hydrogen spheres, then loses 4 × 5.92 = 23.68 for the hydrogen
		// bonds.
		value += sum * implicitV;
		// bond contribution, implicit hydrogen bonds included
		value -= (molecule.getBondList().size() + sum) * 5.92f;
		// Any ring type other than NONE counts toward the larger deduction; for example, one such
		// ring and two NONE rings subtract 14.7 + 2 × 3.8 = 22.3.
		int aromatic2 = 0;
		int nonaromatic = 0;
		for (RingShape r : molecule.getGroups()) {
			if (r.getRingType() != RingType.NONE) {
				aromatic2++;
			} else {
				nonaromatic++;
			}
		}
		// ring contributions
		value -= 14.7f * aromatic2 + 3.8f * nonaromatic;
	}

}
