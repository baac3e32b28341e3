/*
 * Builds an element breakdown of a molecule: the distinct elements, the atom count for each, and
 * for each element its atoms grouped by explicit mass number. All three are computed once in the
 * constructor and kept in parallel order, so index i refers to the same element in elements,
 * counts and groups. getMolarMasses combines them with the molar mass of the whole molecule into
 * per-element mass fractions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class ElementalComposition {
	private final ArrayList elements;
	private final int[] counts;
	private final ArrayList groups;

	private static final MolarMassCalculator molarMassCalc = new MolarMassCalculator();
	private static final NameComparator elementOrder = new NameComparator();
	private final IdComparator weightOrder = new IdComparator(this);
	private final AbstractMolecule molecule;

	public ElementalComposition(AbstractMolecule molecule) {
		this.molecule = molecule;
		// A null molecule gives empty lists and an empty count array, so every getter returns an
		// empty result instead of failing.
		if (molecule == null) {
			elements = new ArrayList(0);
			counts = new int[0];
			groups = new ArrayList(0);
			return;
		}

		// The order matters: computeCounts sizes itself from elements, and computeGroups reads
		// both elements and counts.
		elements = computeElements();
		counts = computeCounts();
		groups = computeGroups();
	}

	/**
	 * Any symbol missing from elementRadii is treated as carbon. Hydrogen is added once as soon as
	 * any atom carries implicit hydrogens, even if no explicit H atom exists. The list is sorted
	 * with elementOrder at the end.
	 */
	private ArrayList computeElements() {
		Element2 element;
		ArrayList distinctElements = new ArrayList();

		for (BaseAtom atom : (ArrayList<BaseAtom>)molecule.getAtoms()) {
			if (ElementProperties.elementRadii.containsKey(atom.getSymbol())) {
				element = ElementProperties.elementRadii.get(atom.getSymbol());
			} else {
				element = Element2.CARBON;
			}

			if (!distinctElements.contains(element)) {
				distinctElements.add(element);
			}

			if (!distinctElements.contains(Element2.HYDROGEN)
				&& atom.getImplicitHydrogens() != 0) {
				distinctElements.add(Element2.HYDROGEN);
			}
		}

		Collections.sort(distinctElements, elementOrder);
		return distinctElements;
	}

	/**
	 * For each element, counts the atoms whose symbol matches. Atoms with unknown symbols are
	 * added to carbon. For hydrogen, every atom's implicit hydrogens are added. Example: one C
	 * atom with 4 implicit hydrogens gives C=1 and H=4.
	 */
	private int[] computeCounts() {
		BaseAtom atom;
		Element2 element;
		int[] elementCounts = new int[elements.size()];

		for (int i = 0; i < elementCounts.length; i++) {
			element = (Element2)elements.get(i);

			for (BaseAtom localAtom : (ArrayList<BaseAtom>)molecule.getAtoms()) {
				atom = localAtom;
				if (atom.getSymbol().equals(element.getSymbol())) {
					elementCounts[i]++;
				}

				if (element == Element2.CARBON && !ElementProperties.elementRadii.containsKey(atom.getSymbol())) {
					elementCounts[i]++;
				}

				if (element == Element2.HYDROGEN) {
					elementCounts[i] += atom.getImplicitHydrogens();
				}
			}
		}

		return elementCounts;
	}
	
	/**
	 * For each element, each distinct mass number other than -1 becomes one (isotope, atom count)
	 * pair. A mass number with no isotope entry of that index is dropped. Example: carbon atoms
	 * with mass numbers 13, 13 and -1 give one pair (isotope 13, 2).
	 */
	private ArrayList computeGroups() {
		VectorMath match;
		ArrayList isotopes;
		Element2 element;
		ArrayList elementGroups = new ArrayList(elements.size());
		for (int i = 0; i < elements.size(); i++) {
			ArrayList pairs = new ArrayList();
			element = (Element2) elements.get(i);

			ArrayList seenIndices = new ArrayList(counts[i]);
			isotopes = (ElementProperties.elementRadii.get(element.getSymbol())).getIsotopes();

			for (int j = 0; j < molecule.getAtoms().size(); j++) {
				BaseAtom outerAtom = (BaseAtom) molecule.getAtoms().get(j);

				if (!outerAtom.getSymbol().equals(element.getSymbol()) || outerAtom.getMassNumber() == -1 || seenIndices.contains(outerAtom.getMassNumber())) {
					continue;
				}

				seenIndices.add(outerAtom.getMassNumber());
				int matchCount = 1;

				// Only later atoms are scanned, because the first atom with a given mass number
				// starts the count at 1 and later repeats are skipped through seenIndices.
				for (int k = j + 1; k < molecule.getAtoms().size(); k++) {
					BaseAtom innerAtom = (BaseAtom) molecule.getAtoms().get(k);
					if (innerAtom.getSymbol().equals(element.getSymbol()) && innerAtom.getMassNumber() == outerAtom.getMassNumber()) {
						matchCount++;
					}
				}
				
				VectorMath selectedIsotope = null;
				for (VectorMath iso : (ArrayList<VectorMath>)isotopes) {
					match = iso;
					if (match.getIndex() != outerAtom.getMassNumber()) {
						continue;
					}
					selectedIsotope = match;
					break;
				}
				
				if (selectedIsotope == null) {
					continue;
				}
				pairs.add(new Pair(selectedIsotope, Integer.valueOf(matchCount)));
			}
			Collections.sort(pairs, weightOrder);
			elementGroups.add(pairs);
		}

		return elementGroups;
	}
	
	/**
	 * For each element, the atoms in isotope groups are weighted by their isotope mass. The
	 * remaining atoms are weighted by the element's atomic mass. The sum is divided by the
	 * molecule's total molar mass. Example: 3 carbons, 2 of them in a group, leaves naturalCount
	 * 1.
	 */
	public final ArrayList getMolarMasses() {
		float massRatio;
		Element2 element;
		float totalMolarMass = molarMassCalc.calculate(molecule);
		ArrayList massRatios = new ArrayList(elements.size());
		
		for (int i = 0; i < counts.length; i++) {
			element = (Element2) elements.get(i);
			ArrayList isotopes = (ArrayList) groups.get(i);
			
			int isotopeCount = 0;
			float totalIsotopeMass = 0.0f;
			
			for (Pair pair : (ArrayList<Pair>) isotopes) {
				isotopeCount += ((Integer)pair.getSecond()).intValue();
				totalIsotopeMass = (float) (totalIsotopeMass + (Double) ((VectorMath)pair.getFirst()).getFirst().getValue().getValue() * ((Integer) pair.getSecond()).intValue());
			}
			
			int naturalCount = counts[i] - isotopeCount;
			double naturalMass = (Double) element.getAtomicMass().getValue().getValue() * naturalCount;
			massRatio = (float) ((naturalMass + totalIsotopeMass) / totalMolarMass);
			
			massRatios.add(new Pair(element, Float.valueOf(massRatio)));
		}
		return massRatios;
	}
	
	public final ArrayList getElements() {
		return elements;
	}

	/**
	 * Returns the same list as getElements.
	 */
	public final ArrayList getElementOrder() {
		return elements;
	}

	/** Each element with its share of the molar mass, as getMolarMasses gives them. */
	public final ArrayList getFractions() {
		return getMolarMasses();
	}
	
	/**
	 * Returns the array held by this object, so writing to it changes what getMolarMasses uses.
	 */
	public final int[] getCounts() {
		return counts;
	}
	
	public final ArrayList getGroups() {
		return groups;
	}
}
