/*
 * Computes a dimensionless topological index from two counts. A is the number of non-hydrogen
 * atoms, and P is the number of pairs of those atoms whose topological distance equals the
 * configured order. With hydrogen correction on, a per-element offset is added to both A and P;
 * each heavy atom's offset is chosen by how far its bond order sum exceeds its neighbour count.
 * calculate then applies one formula for order 1, 2 or 3. The no-argument constructor gives order
 * 1 without correction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import javax.measure.unit.Unit;

public final class ChiIndexCalculator extends PropertyCalculator {
	/**
	 * Bibliographic reference built once at class load.
	 */
	public static final Reference chiReference;

	/**
	 * Maps elements to three offsets; column k serves a heavy atom whose bond order sum exceeds
	 * its neighbour count by k.
	 */
	private static final HashMap elementOffsets;

	private static final Unit unit11;

	static {
		(chiReference = new Reference(ReferenceType.BOOK_WITH_EDITORS)).addAuthor(new AuthorName("L",
				"B", "Kier"));
		chiReference.addAuthor(new AuthorName("L", "H", "Hall"));
		chiReference.addEditor(new AuthorName("K", "B", "Lipkowitz"));
		chiReference.addEditor(new AuthorName("D", "B", "Boyd"));
		chiReference.setSeries("Reviews in Computational Chemistry");
		chiReference
				.setTitle("The Molecular Connectivity Chi Indexes and Kappa Shape Indexes in Structure-Property Modeling");
		chiReference.setPublisher("VCH");
		chiReference.setPlace("New York");
		chiReference.setVolume(2);
		chiReference.setYear(1991);
		chiReference.setFirstPage(367);
		chiReference.setLastPage(422);

		elementOffsets = new HashMap();
		elementOffsets.put(Element2.HYDROGEN, new float[] { -0.52f, 0.00f, 0.00f });
		elementOffsets.put(Element2.BORON, new float[] { 0.52f, 0.00f, 0.00f });
		elementOffsets.put(Element2.CARBON, new float[] { 0.00f, -0.13f, -0.22f });
		elementOffsets.put(Element2.NITROGEN, new float[] { -0.04f, -0.20f, -0.29f });
		elementOffsets.put(Element2.OXYGEN, new float[] { -0.04f, -0.20f, 0.00f });
		elementOffsets.put(Element2.FLUORINE, new float[] { -0.07f, 0.00f, 0.00f });
		elementOffsets.put(Element2.ALUMINUM, new float[] { 0.69f, 0.00f, 0.00f });
		elementOffsets.put(Element2.SILICON, new float[] { 0.53f, 0.00f, 0.00f });
		elementOffsets.put(Element2.PHOSPHORUS, new float[] { 0.43f, 0.30f, 0.20f });
		elementOffsets.put(Element2.SULFUR, new float[] { 0.35f, 0.22f, 0.15f });
		elementOffsets.put(Element2.CHLORINE, new float[] { 0.29f, 0.00f, 0.00f });
		elementOffsets.put(Element2.GALLIUM, new float[] { 0.56f, 0.00f, 0.00f });
		elementOffsets.put(Element2.GERMANIUM, new float[] { 0.56f, 0.00f, 0.00f });
		elementOffsets.put(Element2.ARSENIC, new float[] { 0.58f, 0.00f, 0.00f });
		elementOffsets.put(Element2.SELENIUM, new float[] { 0.52f, 0.00f, 0.00f });
		elementOffsets.put(Element2.BROMINE, new float[] { 0.48f, 0.00f, 0.00f });
		elementOffsets.put(Element2.TIN, new float[] { 0.83f, 0.00f, 0.00f });
		elementOffsets.put(Element2.ANTIMONY, new float[] { 0.83f, 0.00f, 0.00f });
		elementOffsets.put(Element2.TELLURIUM, new float[] { 0.78f, 0.00f, 0.00f });
		elementOffsets.put(Element2.IODINE, new float[] { 0.73f, 0.00f, 0.00f });

		unit11 = Unit.ONE;
	}

	private int order;
	private boolean hydrogenCorrection;

	public ChiIndexCalculator() {
		super(unit11);
		this.order = 1;
		this.hydrogenCorrection = false;
	}

	public ChiIndexCalculator(int order, boolean hydrogenCorrection) {
		this();
		this.order = order;
		this.hydrogenCorrection = hydrogenCorrection;
	}

	@Override
	protected final void initialize() {
	}

	@Override
	protected final void calculate() {
		float atomCount = 0.0f;
		for (BaseAtom baseAtom : (ArrayList<BaseAtom>) this.molecule.getAtoms()) {
			if (!baseAtom.getSymbol().equals(Element2.HYDROGEN.getSymbol())) {
				++atomCount;
			}
		}

		// The uncorrected integer count is kept because only it decides the parity branch for
		// order 3.
		int heavyAtomCount = (int) atomCount;
		float pathCount = 0.0f;
		TopologicalDistanceCalculator distanceCalculator2 = new TopologicalDistanceCalculator(this.molecule);
		// Each unordered pair of heavy atoms i < j is measured once, and hydrogens are skipped on
		// both sides. For example, in a four-carbon chain order 1 finds 3 pairs.
		for (int i = 0; i < this.molecule.getAtoms().size(); ++i) {
			BaseAtom baseAtom;
			if (!(baseAtom = (BaseAtom) this.molecule.getAtoms().get(i)).getSymbol().equals(
					Element2.HYDROGEN.getSymbol())) {
				for (int j = i + 1; j < this.molecule.getAtoms().size(); ++j) {
					BaseAtom baseAtom2;
					if (!(baseAtom2 = (BaseAtom) this.molecule.getAtoms().get(j)).getSymbol()
							.equals(Element2.HYDROGEN.getSymbol())) {
						distanceCalculator2.calculate(baseAtom, baseAtom2);
						if (distanceCalculator2.getDistance() == this.order) {
							++pathCount;
						}
					}
				}
			}
		}

		float correction = 0.0f;
		if (this.hydrogenCorrection) {
			for (BaseAtom baseAtom3 : (ArrayList<BaseAtom>) this.molecule.getAtoms()) {
				if (!baseAtom3.getSymbol().equals(Element2.HYDROGEN.getSymbol())) {
					Element2 element = ElementProperties.elementRadii.get(baseAtom3.getSymbol());
					// offsetIndex is 3 minus the excess of bond order sum over neighbour count, so
					// the column read, 3 - offsetIndex, equals that excess. A carbon with one
					// double and one single bond has sum 3 and 2 neighbours, so the excess is 1
					// and it adds -0.13. An excess of 3 or more, or an element absent from the
					// table, adds 0.
					int offsetIndex;
					// the offset column is picked by the number of free valences of the atom
					correction += (offsetIndex = 3 - ((int) baseAtom3.getBondOrderSum() - baseAtom3.getNeighbors().size())) > 0
							&& elementOffsets.containsKey(element)
							? ((float[]) elementOffsets.get(element))[3 - offsetIndex] : 0.0f;
				}
			}
			atomCount += correction;
			pathCount += correction;
		}
		
		// For order 1 with A = 4 and P = 3, the value is 4 × 3² / 3² = 4. Division is in float, so
		// P = 0 yields Infinity or NaN rather than an exception. An order other than 1, 2 or 3
		// leaves value unchanged.
		switch (this.order) {
		case 1: {
			this.value = atomCount * (float) Math.pow(atomCount - 1.0f, 2.0) / (float) Math.pow(pathCount, 2.0);
			break;
		}
		case 2: {
			this.value = (atomCount - 1.0f) * (float) Math.pow(atomCount - 2.0f, 2.0)
					/ (float) Math.pow(pathCount, 2.0);
			break;
		}
		case 3: {
			// Parity comes from heavyAtomCount, not the corrected A. An even count uses
			// (A-3)(A-2)², an odd count uses (A-1)(A-3)².
			if (heavyAtomCount % 2 == 0) {
				this.value = (atomCount - 3.0f) * (float) Math.pow(atomCount - 2.0f, 2.0)
						/ (float) Math.pow(pathCount, 2.0);
				break;
			}
			this.value = (atomCount - 1.0f) * (float) Math.pow(atomCount - 3.0f, 2.0)
					/ (float) Math.pow(pathCount, 2.0);
			break;
		}
		}
	}
}
