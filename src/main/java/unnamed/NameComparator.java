package unnamed;

/**
 * Compares elements by name.
 *  
 * @see Element2
 */
public final class NameComparator extends BaseComparator {
	/**
	 * Constructs a NameComparator sorting in ascending order.
	 */
	public NameComparator() {
		this(ComparisonMode.ASCENDING);
	}
	
	/**
	 * Constructs a NameComparator.
	 * 
	 * @param mode The mode to construct the comparator in.
	 */
	private NameComparator(final ComparisonMode mode) {
		super(mode);
	}
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final int compare(final Object o1, final Object o2) {
		Element2 e1 = (Element2)o1;
		Element2 e2 = (Element2)o2;
		// Compares names with String.compareTo, so ordering is case-sensitive and a null name
		// throws; the comparator's mode is not consulted here.
		return e1.getName().compareTo(e2.getName());
	}
}
