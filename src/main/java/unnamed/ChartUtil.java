/*
 * Pairs one instance helper, which registers a rule with a BinaryDocumentWriter, with static
 * helpers that look up element data, compute a scale factor and collect distinct fragments.
 */
package unnamed;

import java.util.ArrayList;

public class ChartUtil {
	BinaryDocumentWriter target;

	public ChartUtil(BinaryDocumentWriter writer) {
		target = writer;
	}

	public final int register(SizedTokenBuffer rule) {
		// Counters are bumped and the id is claimed and mapped before anything is written. Three
		// writeInt calls then come before the rule's own output, and the returned id is the key
		// stored in objectIds.
		target.incrementGroupCount();
		target.incrementObjectCount();
		int i = target.nextFreeId();
		target.objectIds.put(i, rule);
		target.writeInt(39, 4, true);
		target.writeInt(24, 4, true);
		target.writeInt(i, 4, true);
		rule.writeTo(target, true);
		return i;
	}

	public static float getScale(boolean unscaled) {
		// Otherwise the ratio of the two length settings is used; settings of 20 and 1.5 give
		// about 13.33.
		if (unscaled) {
			return 1.0F;
		}
		return AppSettings.bondsLength.value
				/ AppSettings.angstromsPerBondLength.value;
	}

	/**
	 * Returns -1 for an unknown symbol, else the magnitude of the smallest oxidation-state value;
	 * states -2 and 4 give 2. With no states, the start value 2147483647 is returned.
	 */
	public static int minOrder(String str) {
		if (!ElementProperties.elementRadii.containsKey(str)) {
			return -1;
		}
		int i = 2147483647;
		for (ModelHolder holder : (ElementProperties.elementRadii
				.get(str)).getOxidationStates()) {
			i = Math.min(i, holder.getModel().getValue().intValue());
		}
		return Math.abs(i);
	}

	/**
	 * Picks the isotope with the largest Double value and skips null values. Because the test is
	 * strictly greater, ties keep the earlier isotope. Returns null when the symbol is unknown or
	 * no isotope has a value.
	 */
	public static VectorMath findBestMatch(String str) {
		if (!ElementProperties.elementRadii.containsKey(str)) {
			return null;
		}
		Element2 element = ElementProperties.elementRadii.get(str);
		VectorMath best = null;
		double bestValue = (-1.0D / 0.0D);
		for (VectorMath candidate : element.getIsotopes()) {
			if (candidate.getSecond().getValue() == null) {
				continue;
			}
			if (!(((Double) candidate.getSecond().getValue().getValue())
					.doubleValue() > bestValue)) {
				continue;
			}
			best = candidate;
			bestValue = ((Double) candidate.getSecond().getValue().getValue()).doubleValue();
		}
		return best;
	}

	public static ArrayList uniqueElements(ArrayList atoms) {
		// Keeps each distinct fragment once, in first-seen order; contains compares with equals.
		ArrayList fragments = new ArrayList();
		for (DrawableAtom atom : (ArrayList<DrawableAtom>) atoms) {
			if (!fragments.contains(atom.getFragment())) {
				fragments.add(atom.getFragment());
			}
		}
		return fragments;
	}

	private ChartUtil() {
	}
}
