/*
 * Orders atoms by a number: the mass number when it is not -1, otherwise the index of the
 * ChartUtil.findBestMatch result for the symbol. An atom whose symbol is missing from
 * ElementProperties.elementRadii, or that finds no match, sorts after the other atom.
 */
package unnamed;

public final class ElementOrderComparator extends BaseComparator {
	public ElementOrderComparator() {
		this(ComparisonMode.ASCENDING);
	}

	private ElementOrderComparator(ComparisonMode mode) {
		super(mode);
	}

	@Override
	public int compare(Object o1, Object o2) {
		// cast the objects to need type
		BaseAtom a = (BaseAtom) o1;
		BaseAtom a2 = (BaseAtom) o2;
		
		if (!ElementProperties.elementRadii.containsKey(a.getSymbol())) {
			return 1;
		}
		if (!ElementProperties.elementRadii.containsKey(a2.getSymbol())) {
			return -1;
		}

		// without an index, look the type up by name
		int i1 = a.getMassNumber();
		if (i1 == -1) {
			VectorMath num = ChartUtil.findBestMatch(a.getSymbol());
			if (num == null) {
				return 1;
			}
			i1 = num.getIndex();
		}

		int i2 = a2.getMassNumber();
		if (i2 == -1) {
			VectorMath num = ChartUtil.findBestMatch(a2.getSymbol());
			if (num == null) {
				return -1;
			}
			i2 = num.getIndex();
		}
		// Uses plain integer order, so an atom numbered 6 comes before one numbered 8.
		return Integer.valueOf(i1).compareTo(Integer.valueOf(i2));
	}

}
