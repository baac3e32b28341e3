/*
 * Computes a dimensionless molecular complexity index: a connection term built from pairs of
 * adjacent bonds and from multiple bonds, plus an element-diversity term over heavy atoms.
 * calculate first puts atoms into classes by neighbour count and a string of bond orders, and
 * stores each class in the atom index field. It then records each connection as a string of class
 * indices and scores how evenly those strings repeat. It overwrites the index of every atom and
 * bond and adds an attribute to every atom of the molecule.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import javax.measure.unit.Unit;

public final class BertzComplexity extends PropertyCalculator {
	public static final Reference bertzReference = new Reference(ReferenceType.JOURNAL_ARTICLE);
	public static final Reference hendricksonReference;
	private static final Unit unit4;

	public BertzComplexity() {
		super(unit4);
	}

	@Override
	protected final void initialize() {
	}

	/**
	 * Information content of the heavy-atom element distribution.
	 */
	private static float computeEntropy(AbstractMolecule paramAbstractMolecule) {
		// n counts heavy atoms only, since hydrogens are subtracted by symbol; the result is
		// n·log2 n minus the sum of c·log2 c over each heavy element count c. Example: three
		// carbons and one oxygen give 8 − 4.755 − 0 ≈ 3.245.
		int i = paramAbstractMolecule.getAtoms().size();
		for (BaseAtom localAtom : (ArrayList<BaseAtom>) paramAbstractMolecule.getAtoms()) {
			if (localAtom.getSymbol().equals(Element2.HYDROGEN.getSymbol())) {
				i--;
			}
		}
		float f = i * (float) (Math.log(i) / Math.log(2.0D));
		ElementalComposition localComposition = new ElementalComposition(paramAbstractMolecule);
		for (int k = 0; k < localComposition.getElementOrder().size(); k++) {
			Element2 localElement;
			if ((localElement = (Element2) localComposition.getElementOrder().get(k)) != Element2.HYDROGEN) {
				int j = localComposition.getCounts()[k];
				f -= j * Math.log(j) / Math.log(2.0D);
			}
		}
		return f;
	}

	@Override
	protected final void calculate() {
		AbstractMolecule localAbstractMolecule;
		int[][] arrayOfInt = new int[(localAbstractMolecule = molecule).getAtoms().size()][3];
		// describe every atom by the orders of its bonds
		for (int i = 0; i < localAbstractMolecule.getAtoms().size(); i++) {
			BaseAtom localAtom = (BaseAtom) localAbstractMolecule.getAtoms().get(i);
			for (Bond localBond : localAtom.getNeighbors()) {
				if (localBond.getOrder().getValue() < 3.0F) {
					// An order value v adds one to slot (int) v, and orders of three or more are
					// not counted.
					arrayOfInt[i][(int) localBond.getOrder().getValue()] += 1;
				}
			}
			// Slot m writes digit m + 1 once per bond, so order values 1, 1 and 2 give slot counts
			// [0, 2, 1] and the string "223".
			StringBuilder k = new StringBuilder();
			for (int m = 0; m < 3; m++) {
				for (int n = 0; n < arrayOfInt[i][m]; n++) {
					k.append(Integer.toString(m + 1));
				}
			}
			localAtom.getAttributes().put("bertz_complexity_connects", k.toString());
		}
		for (BaseAtom localAtom : (ArrayList<BaseAtom>) localAbstractMolecule.getAtoms()) {
			// Indices are cleared so that -1 marks atoms not yet given a class in the greedy pass
			// below.
			localAtom.setIndex(-1);
		}
		// atoms with the same neighbour count and bond description share an index
		int i = 0;
		for (int l = 0; l < localAbstractMolecule.getAtoms().size(); l++) {
			BaseAtom localAtom;
			if ((localAtom = (BaseAtom) localAbstractMolecule.getAtoms().get(l)).getIndex() == -1) {
				localAtom.setIndex(i);
				for (int n = l + 1; n < localAbstractMolecule.getAtoms().size(); n++) {
					BaseAtom localOtherAtom;
					if (((localOtherAtom = (BaseAtom) localAbstractMolecule.getAtoms().get(n)).getIndex() == -1)
							&& (localAtom.getNeighbors().size() == localOtherAtom.getNeighbors().size())
							&& (((String) localAtom.getAttributes().get("bertz_complexity_connects"))
									.equals(localOtherAtom.getAttributes().get("bertz_complexity_connects")))) {
						localOtherAtom.setIndex(i);
					}
				}
				i++;
			}
		}
		// Each connection is a string of class indices, and only equal strings count as the same
		// kind.
		ArrayList connections = new ArrayList();
		for (Bond localBond : (ArrayList<Bond>) localAbstractMolecule.getBondList()) {
			localBond.setIndex(-1);
		}
		for (BaseAtom localAtom : (ArrayList<BaseAtom>) localAbstractMolecule.getAtoms()) {
			ArrayList neighborBonds = new ArrayList(localAtom.getNeighbors());
			for (int l = neighborBonds.size() - 1; l >= 0; l--) {
				Bond localBond;
				// A bond leaves this atom's list when it is single and its first atom's bond-order
				// sum minus hydrogen neighbours is one, or, whatever its order, when that value is
				// one for its second atom.
				if ((int) (localBond = (Bond) neighborBonds.get(l)).getOrder().getValue() == 1
						&& (int) localBond.getFirstAtom().getBondOrderSum()
								- localBond.getFirstAtom().countHydrogenNeighbors() == 1
						|| (int) localBond.getSecondAtom().getBondOrderSum()
								- localBond.getSecondAtom().countHydrogenNeighbors() == 1) {
					neighborBonds.remove(l);
				}
			}
			// every pair of adjacent bonds forms a connection through this atom
			if (neighborBonds.size() > 1) {
				CombinationIterator combinations = new CombinationIterator(neighborBonds.size(), 2);
				while (combinations.hasNext()) {
					int[] pair = combinations.next();
					Bond firstBond = (Bond) neighborBonds.get(pair[0]);
					Bond secondBond = (Bond) neighborBonds.get(pair[1]);
					int n = firstBond.getOtherAtom(localAtom).getIndex();
					int n2 = secondBond.getOtherAtom(localAtom).getIndex();
					// The outer indices are sorted so the same path read from either end gives one
					// string.
					if (n > n2) {
						int swap = n;
						n = n2;
						n2 = swap;
					}
					StringBuilder localStringBuilder;
					(localStringBuilder = new StringBuilder()).append(Integer.toString(n));
					localStringBuilder.append(Integer.toString(localAtom.getIndex()));
					localStringBuilder.append(Integer.toString(n2));
					// Example: two single bonds add the connection once, and a single bond with a
					// double bond adds it twice.
					int count = (int) firstBond.getOrder().getValue() + (int) secondBond.getOrder().getValue()
							- 1;
					for (int c = 0; c < count; c++) {
						connections.add(localStringBuilder.toString());
					}
				}
			}
			// multiple bonds add connections of their own, once per bond
			for (Bond localBond : (ArrayList<Bond>) neighborBonds) {
				if ((localBond.getIndex() == -1) && ((int) localBond.getOrder().getValue() > 1)) {
					// Index 1 marks the bond as counted, since it is met again from its other
					// atom.
					localBond.setIndex(1);
					int first = localBond.getFirstAtom().getIndex();
					int second = localBond.getSecondAtom().getIndex();
					if (first > second) {
						int swap = first;
						first = second;
						second = swap;
					}
					StringBuilder localStringBuilder;
					(localStringBuilder = new StringBuilder()).append(Integer.toString(first));
					localStringBuilder.append(Integer.toString(second));
					localStringBuilder.append(Integer.toString(first));
					if ((int) localBond.getOrder().getValue() == 2) {
						connections.add(localStringBuilder.toString());
					} else if ((int) localBond.getOrder().getValue() == 3) {
						connections.add(localStringBuilder.toString());
						connections.add(localStringBuilder.toString());
						connections.add(localStringBuilder.toString());
					}
				}
			}
		}
		float f;
		if (!connections.isEmpty()) {
			// With N connections and multiplicities j, the term is 2N·log2 N minus the sum of
			// j·log2 j. Example: ["010", "010", "121"] gives 2·3·1.585 − 2 − 0 ≈ 7.51.
			float f1 = 2 * connections.size() * (float) (Math.log(connections.size()) / Math.log(2.0D));
			while (!connections.isEmpty()) {
				String localConnection = (String) connections.get(0);
				int j = 0;
				// Scanning backwards lets matches be removed without skipping elements.
				for (int i3 = connections.size() - 1; i3 >= 0; i3--) {
					if (((String) connections.get(i3)).equals(localConnection)) {
						j++;
						connections.remove(i3);
					}
				}
				f1 -= j * (float) (Math.log(j) / Math.log(2.0D));
			}
			f = f1;
		} else {
			f = 0.0F;
		}
		value = f + computeEntropy(molecule);
	}

	static {
		// Fills in the two journal references and sets the unit to the dimensionless one.
		bertzReference.addAuthor(new AuthorName("Steven", "H", "Bertz"));
		bertzReference.setTitle("The First General Index of Molecular Complexity");
		bertzReference.setJournal("J. Am. Chem. Soc.");
		bertzReference.setYear(1981);
		bertzReference.setVolume(81);
		bertzReference.setStartPage(3599);
		bertzReference.setEndPage(3601);
		(hendricksonReference = new Reference(ReferenceType.JOURNAL_ARTICLE))
				.addAuthor(new AuthorName("James", "B", "Hendrickson"));
		hendricksonReference.addAuthor(new AuthorName("Ping", "Huang"));
		hendricksonReference.addAuthor(new AuthorName("A", "Glenn", "Toczko"));
		hendricksonReference.setTitle("Molecular Complexity: A Simplified Formula Adapted to Individual Atoms");
		hendricksonReference.setJournal("J. Chem. Inf. Comput. Sci.");
		hendricksonReference.setYear(1987);
		hendricksonReference.setVolume(27);
		hendricksonReference.setStartPage(63);
		hendricksonReference.setEndPage(67);
		unit4 = Unit.ONE;
	}
}
