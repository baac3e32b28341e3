/*
 * Sums four kinds of terms into the inherited value field, then multiplies the total by ten. The
 * terms are a per-element contribution for each atom, per-pair corrections for single bonds and
 * terminal double bonds, a fixed term per aromatic bond, and a scored correction for each
 * non-aromatic double or triple bond. All lookup tables are static, filled once in the static
 * initializer and shared by every instance; calculate only reads them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import javax.measure.unit.SI;
import javax.measure.unit.Unit;

/**
 * Estimates a molar property (in cm^3/mol) of a molecule from atom and bond
 * contributions, after the CMR3 reference manual.
 */
public final class ConjugationEstimator extends PropertyCalculator {

	/**
	 * Book reference for the constants, built in the static initializer.
	 */
	public final static Reference citation;

	/**
	 * Per-element contribution added once for each atom of that element; atoms whose element is
	 * absent from this map add nothing.
	 */
	private static HashMap atomRadii = new HashMap();
	/**
	 * Extra per-element term, all negative, added on top of the atom contribution only when the
	 * atom is aromatic; for example an aromatic nitrogen gives 0.28 - 0.116 = 0.164.
	 */
	private static HashMap hydrogenAdjust = new HashMap();
	/**
	 * Correction for single bonds, indexed by the element index of each end and filled in both
	 * orders so bond direction does not matter; unset pairs stay 0, so C-C adds nothing while Si-O
	 * adds -0.0625.
	 */
	private static float[][] bondCorrections = new float[Element2.getAll().length + 1][Element2.getAll().length + 1];
	/**
	 * Correction for double bonds with a terminal end, indexed and filled the same way; C=O with a
	 * lone oxygen adds 0.06.
	 */
	private static float[][] pairCorrections = new float[Element2.getAll().length + 1][Element2.getAll().length + 1];

	private static final Unit molarVolumeUnit = SI.CENTI(SI.METER).pow(3)
		.divide(SI.MOLE);

	/**
	 * Creates a new ConjugationEstimator
	 */
	public ConjugationEstimator() {
		super(molarVolumeUnit);
	}

	@Override
    protected final void initialize() {
		normalize = true;
		copyMolecule = true;
	}

	/**
	 * Three additive passes (atoms, all bonds, then non-aromatic multiple bonds) accumulate into
	 * value, and the multiplication by ten comes after all of them, so any new term must be added
	 * before it.
	 */
	@Override
    protected final void calculate() {
		for (BaseAtom a : (ArrayList<BaseAtom>) molecule.getAtoms()) {
			Element2 e = ElementProperties
				.elementRadii.get(a.getSymbol());
			if (atomRadii.containsKey(e)) {
				value += ((Float) atomRadii.get(e)).floatValue();
				if (a.isAromatic() && (hydrogenAdjust.containsKey(e))) {
					value += ((Float) hydrogenAdjust.get(e)).floatValue();
				}
			}
		}

		// A bond's order selects at most one table term, and an aromatic bond also adds 0.073
		// whatever its order.
		for (Bond b : (ArrayList<Bond>) molecule.getBondList()) {
			if (b.getOrder().getValue() == BondOrder.SINGLE.getValue()) {
				value += bondCorrections[(ElementProperties
					.elementRadii.get(b.getFirstAtom()
					.getSymbol())).getIndex()][(ElementProperties.elementRadii
					.get(b.getSecondAtom().getSymbol()))
					.getIndex()];
			}
			else if (b.getOrder().getValue() == BondOrder.DOUBLE.getValue()) {
				// getNeighbors yields an atom's bonds, so a size of one means this double bond is
				// that atom's only bond; only then is pairCorrections applied.
				if ((b.getFirstAtom().getNeighbors().size() == 1) || (b.getSecondAtom().getNeighbors().size() == 1)) {
					value += pairCorrections[(ElementProperties.elementRadii
						.get(b.getFirstAtom()
							.getSymbol()))
							.getIndex()][(ElementProperties.elementRadii
							.get(b.getSecondAtom().getSymbol()))
							.getIndex()];
				}
			}
			if (b.isAromatic()) {
				value += 0.073F;
			}
			if ((!b.getFirstAtom().getSymbol().equals(Element2.CARBON.getSymbol()))
					&& (!b.getFirstAtom().getSymbol().equals(Element2.HYDROGEN.getSymbol()))
					&& (!b.getSecondAtom().getSymbol().equals(Element2.CARBON.getSymbol()))
					&& (!b.getSecondAtom().getSymbol().equals(Element2.HYDROGEN.getSymbol())))
				;
		}
		// Only non-aromatic bonds of double order or higher, which includes triple bonds, get the
		// scored correction.
		for (Bond b : (ArrayList<Bond>) molecule.getBondList()) {
			if ((!b.isAromatic()) && (b.getOrder().getValue() >= BondOrder.DOUBLE.getValue())) {
				// hasPlus scores the surroundings of the first atom, hasMinus those of the second
				int hasPlus = 0;
				int hasMinus = 0;
				// For each other bond c at the first atom, every bond d of c's far atom except c
				// is checked, skipping bonds that lead to hydrogen. An aromatic d subtracts one; a
				// d of double order or higher subtracts one when it leads to carbon and adds one
				// otherwise. For example a neighbouring C=O gives +1 and a neighbouring C=C gives
				// -1.
				for (Bond c : b.getFirstAtom().getNeighbors()) {
					if (c != b) {
						for (Bond d : c.getOtherAtom(b.getFirstAtom()).getNeighbors()) {
							if ((d != c)
									&& (!d.getOtherAtom(c.getOtherAtom(b.getFirstAtom())).getSymbol().equals(Element2.HYDROGEN.getSymbol()))) {
								if (d.isAromatic()) {
									hasPlus--;
								}
								else if (d.getOrder().getValue() >= BondOrder.DOUBLE.getValue()) {
									if (d.getOtherAtom(c.getOtherAtom(b.getFirstAtom())).getSymbol().equals(Element2.CARBON.getSymbol()))
										hasPlus--;
									else
										hasPlus++;
								}
							}
						}
					}
				}
				for (Bond c : b.getSecondAtom().getNeighbors()) {
					if (c != b) {
						for (Bond d : c.getOtherAtom(b.getSecondAtom()).getNeighbors()) {
							if ((d != c)
									&& (!d.getOtherAtom(c.getOtherAtom(b.getSecondAtom())).getSymbol()
										.equals(Element2.HYDROGEN.getSymbol()))) {
								if (d.isAromatic()) {
									hasMinus--;
								}
								else if (d.getOrder().getValue() >= BondOrder.DOUBLE.getValue()) {
									if (d.getOtherAtom(c.getOtherAtom(b.getSecondAtom())).getSymbol().equals(Element2.CARBON.getSymbol()))
										hasMinus--;
									else
										hasMinus++;
								}
							}
						}
					}
				}
				// The correction is a multiple of 0.152 chosen from the end elements, the bond
				// order, ring membership and the signs of the two scores; combinations not listed
				// leave it at 0.
				float correction = 0;
				if ((b.getFirstAtom().getSymbol().equals(Element2.CARBON.getSymbol()))
						&& (b.getSecondAtom().getSymbol().equals(Element2.CARBON.getSymbol()))) {
					if (b.getOrder().getValue() == BondOrder.DOUBLE.getValue()) {
						// Acyclic C=C: both scores 0 gives 1, exactly one 0 gives 1.5, same signs
						// give 2, opposite signs give 3. For example hasPlus = -1 with hasMinus =
						// 0 gives 1.5, so 0.228 is added.
						if (b.getRings().isEmpty()) {
							if ((hasMinus == 0) && (hasPlus == 0))
								correction = 1;
							else if ((hasMinus == 0) || (hasPlus == 0))
								correction = 1.5F;
							else if (((hasMinus < 0) && (hasPlus < 0))
									|| ((hasMinus > 0) && (hasPlus > 0))) {
								correction = 2;
							}
							else
								correction = 3;
						}
						else if ((hasMinus == 0) && (hasPlus == 0))
							correction = 1;
						else if ((hasMinus == 0) || (hasPlus == 0)) {
							// In a ring, one zero score gives 1.5 when the other is positive and 1
							// when it is negative; two negative scores give 1, while opposite
							// signs or two positive scores leave 0.
							if ((hasMinus >= 0) && (hasPlus >= 0))
								correction = 1.5F;
							else
								correction = 1;
						}
						else if ((hasMinus < 0) && (hasPlus < 0)) {
							correction = 1;
						}
					}
					else if (b.getOrder().getValue() == BondOrder.TRIPLE.getValue()) {
						// With exactly one hydrogen on either end, only cases with a zero score
						// set a value (1 or 1.5). Otherwise both zero gives 1.5, one zero gives 2
						// if the other is positive and 1.5 if negative, both negative gives 2, and
						// any other pair gives 3.
						if ((b.getFirstAtom().getTotalHydrogens() == 1)
								|| (b.getSecondAtom().getTotalHydrogens() == 1)) {
							if ((hasMinus == 0) && (hasPlus == 0)) {
								correction = 1;
							}
							else if ((hasMinus == 0) || (hasPlus == 0)) {
								correction = 1.5F;
							}
						}
						else if ((hasMinus == 0) && (hasPlus == 0)) {
							correction = 1.5F;
						}
						else if ((hasMinus == 0) || (hasPlus == 0)) {
							if ((hasMinus >= 0) && (hasPlus >= 0))
								correction = 2;
							else
								correction = 1.5F;
						}
						else if ((hasMinus < 0) && (hasPlus < 0)) {
							correction = 2;
						}
						else
							correction = 3;
					}
				}
				// N=N never enters the carbon branches, so correction starts at 0 here: both
				// scores 0 gives 1, one 0 with the other negative gives 1.5, and both negative
				// gives 3.
				if ((b.getFirstAtom().getSymbol().equals(Element2.NITROGEN.getSymbol()))
						&& (b.getSecondAtom().getSymbol().equals(Element2.NITROGEN.getSymbol()))
						&& (b.getOrder().getValue() == BondOrder.DOUBLE.getValue())) {
					if ((hasMinus == 0) && (hasPlus == 0))
						correction += 1.0F;
					else if ((hasMinus == 0) || (hasPlus == 0)) {
						if ((hasMinus < 0) || (hasPlus < 0)) {
							correction = (float) (correction + 1.5D);
						}
					}
					else if ((hasMinus < 0) && (hasPlus < 0)) {
						correction += 3.0F;
					}
				}
				if (((b.getFirstAtom().getSymbol().equals(Element2.CARBON.getSymbol())) && (b.getSecondAtom()
					.getSymbol().equals(Element2.NITROGEN.getSymbol())))
						|| ((b.getFirstAtom().getSymbol().equals(Element2.NITROGEN.getSymbol())) && (b
								.getSecondAtom().getSymbol().equals(Element2.CARBON.getSymbol())))) {
					// n is the nitrogen end. r ends up as the element across the last other bond
					// of n that the loop visits, or null when n has no other bond.
					BaseAtom n = b.getFirstAtom().getSymbol().equals(Element2.NITROGEN.getSymbol()) ? b.getFirstAtom() : b.getSecondAtom();
					Element2 r = null;
					for (Bond c : n.getNeighbors()) {
						if (c != b) {
							r = ElementProperties.elementRadii
								.get(c.getOtherAtom(n)
									.getSymbol());
						}
					}
					// Only C=N adds here. With r carbon, 1 is added when exactly one score is
					// nonzero; with r silicon, oxygen, nitrogen or chlorine, 1 is added when both
					// are 0 and 2 when exactly one is 0.
					if (b.getOrder().getValue() == BondOrder.DOUBLE.getValue()) {
						if (r == Element2.CARBON) {
							if (((hasMinus != 0) || (hasPlus != 0))
									&& ((hasMinus == 0) || (hasPlus == 0))) {
								correction += 1;
							}
						}
						else if ((r == Element2.SILICON)
								|| (r == Element2.OXYGEN)
								|| (r == Element2.NITROGEN)
								|| (r == Element2.CHLORINE)) {
							if ((hasMinus == 0) && (hasPlus == 0)) {
								correction += 1;
							}
							else if ((hasMinus == 0) || (hasPlus == 0))
								correction += 2;
						}
					}
				}
				// Each correction unit is worth 0.152, so a correction of 3 adds 0.456.
				value += correction * 0.152F;
			}
		}
		// Scaling happens once, after every pass; a summed 0.6412 ends as 6.412.
		value *= 10;
	}

	static {
		// Builds the citation and fills every table once when the class loads, before any instance
		// can run calculate.
		citation = new Reference(ReferenceType.BOOK);
		citation.setTitle("CMR3 Reference Manual");

		citation.setPublisher("Daylight Chemical Information Systems, Inc.");

		citation.setYear(2008);

		// Twenty-two elements get an atom contribution; any other element is skipped in the atom
		// pass.
		atomRadii.put(Element2.HYDROGEN, Float.valueOf(0.0887F));
		atomRadii.put(Element2.BORON, Float.valueOf(0.3442F));
		atomRadii.put(Element2.CARBON, Float.valueOf(0.2864F));
		atomRadii.put(Element2.NITROGEN, Float.valueOf(0.28F));
		atomRadii.put(Element2.OXYGEN, Float.valueOf(0.1531F));
		atomRadii.put(Element2.FLUORINE, Float.valueOf(0.1042F));
		atomRadii.put(Element2.SILICON, Float.valueOf(0.7087F));
		atomRadii.put(Element2.PHOSPHORUS, Float.valueOf(0.8569F));
		atomRadii.put(Element2.SULFUR, Float.valueOf(0.8063F));
		atomRadii.put(Element2.CHLORINE, Float.valueOf(0.5801F));
		atomRadii.put(Element2.TITANIUM, Float.valueOf(1.69F));
		atomRadii.put(Element2.IRON, Float.valueOf(0.44F));
		atomRadii.put(Element2.GERMANIUM, Float.valueOf(0.9536F));
		atomRadii.put(Element2.ARSENIC, Float.valueOf(1.175F));
		atomRadii.put(Element2.SELENIUM, Float.valueOf(1.1059F));
		atomRadii.put(Element2.BROMINE, Float.valueOf(0.8657F));
		atomRadii.put(Element2.CADMIUM, Float.valueOf(1.3304F));
		atomRadii.put(Element2.TIN, Float.valueOf(1.4355F));
		atomRadii.put(Element2.TELLURIUM, Float.valueOf(1.477F));
		atomRadii.put(Element2.IODINE, Float.valueOf(1.3951F));
		atomRadii.put(Element2.MERCURY, Float.valueOf(1.3129F));
		atomRadii.put(Element2.LEAD, Float.valueOf(1.9185F));

		hydrogenAdjust.put(Element2.NITROGEN, Float.valueOf(-0.116F));
		hydrogenAdjust.put(Element2.OXYGEN, Float.valueOf(-0.116F));
		hydrogenAdjust.put(Element2.SULFUR, Float.valueOf(-0.174F));
		hydrogenAdjust.put(Element2.SELENIUM, Float.valueOf(-0.174F));
		hydrogenAdjust.put(Element2.TELLURIUM, Float.valueOf(-0.26F));

		// Every pair except O-O is written in both orders, so the lookup does not depend on which
		// atom comes first.
		bondCorrections[Element2.OXYGEN.getIndex()][Element2.OXYGEN.getIndex()] = 0.127F;
		bondCorrections[Element2.OXYGEN.getIndex()][Element2.SILICON.getIndex()] = -0.0625F;
		bondCorrections[Element2.SILICON.getIndex()][Element2.OXYGEN.getIndex()] = -0.0625F;

		bondCorrections[Element2.OXYGEN.getIndex()][Element2.ARSENIC.getIndex()] = -0.0625F;
		bondCorrections[Element2.ARSENIC.getIndex()][Element2.OXYGEN.getIndex()] = -0.0625F;

		bondCorrections[Element2.SULFUR.getIndex()][Element2.FLUORINE.getIndex()] = 0.0644F;
		bondCorrections[Element2.SULFUR.getIndex()][Element2.CHLORINE.getIndex()] = 0.0644F;
		bondCorrections[Element2.SULFUR.getIndex()][Element2.BROMINE.getIndex()] = 1.0F;
		bondCorrections[Element2.SULFUR.getIndex()][Element2.IODINE.getIndex()] = 2.0F;

		bondCorrections[Element2.FLUORINE.getIndex()][Element2.SULFUR.getIndex()] = 0.0644F;
		bondCorrections[Element2.CHLORINE.getIndex()][Element2.SULFUR.getIndex()] = 0.0644F;
		bondCorrections[Element2.BROMINE.getIndex()][Element2.SULFUR.getIndex()] = 1.0F;
		bondCorrections[Element2.IODINE.getIndex()][Element2.SULFUR.getIndex()] = 2.0F;

		bondCorrections[Element2.SILICON.getIndex()][Element2.FLUORINE.getIndex()] = -0.1F;
		bondCorrections[Element2.SILICON.getIndex()][Element2.CHLORINE.getIndex()] = -0.03F;
		bondCorrections[Element2.SILICON.getIndex()][Element2.ARSENIC.getIndex()] = -0.03F;

		bondCorrections[Element2.FLUORINE.getIndex()][Element2.SILICON.getIndex()] = -0.1F;
		bondCorrections[Element2.CHLORINE.getIndex()][Element2.SILICON.getIndex()] = -0.03F;
		bondCorrections[Element2.ARSENIC.getIndex()][Element2.SILICON.getIndex()] = -0.03F;

		// Pair entries are likewise set in both orders; other element pairs stay 0.
		pairCorrections[Element2.CARBON.getIndex()][Element2.OXYGEN.getIndex()] = 0.06F;
		pairCorrections[Element2.CARBON.getIndex()][Element2.SULFUR.getIndex()] = 0.263F;

		pairCorrections[Element2.OXYGEN.getIndex()][Element2.CARBON.getIndex()] = 0.06F;
		pairCorrections[Element2.SULFUR.getIndex()][Element2.CARBON.getIndex()] = 0.263F;

		pairCorrections[Element2.NITROGEN.getIndex()][Element2.OXYGEN.getIndex()] = 0.114F;
		pairCorrections[Element2.NITROGEN.getIndex()][Element2.SULFUR.getIndex()] = 0.186F;

		pairCorrections[Element2.OXYGEN.getIndex()][Element2.NITROGEN.getIndex()] = 0.114F;
		pairCorrections[Element2.SULFUR.getIndex()][Element2.NITROGEN.getIndex()] = 0.186F;

		pairCorrections[Element2.PHOSPHORUS.getIndex()][Element2.OXYGEN.getIndex()] = -0.308F;
		pairCorrections[Element2.PHOSPHORUS.getIndex()][Element2.SULFUR.getIndex()] = -0.185F;
		pairCorrections[Element2.PHOSPHORUS.getIndex()][Element2.SELENIUM.getIndex()] = -0.123F;

		pairCorrections[Element2.OXYGEN.getIndex()][Element2.PHOSPHORUS.getIndex()] = -0.308F;
		pairCorrections[Element2.SULFUR.getIndex()][Element2.PHOSPHORUS.getIndex()] = -0.185F;
		pairCorrections[Element2.SELENIUM.getIndex()][Element2.PHOSPHORUS.getIndex()] = -0.123F;

		pairCorrections[Element2.SULFUR.getIndex()][Element2.OXYGEN.getIndex()] = -0.12F;
		pairCorrections[Element2.OXYGEN.getIndex()][Element2.SULFUR.getIndex()] = -0.12F;
	}
}
