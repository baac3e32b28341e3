package unnamed;

/**
 * Orders rings by the size of their getBonds list. Both objects must be RingShape instances, or a
 * ClassCastException is thrown.
 */
public final class SizeOrderComparator extends BaseComparator {

	/**
	 * The default direction is ascending.
	 */
	public SizeOrderComparator() {
		this(ComparisonMode.ASCENDING);
	}

	public SizeOrderComparator(final ComparisonMode borderMode) {
		super(borderMode);
	}

	@Override
	public final int compare(final Object object1, final Object object2) {
		final RingShape ring1 = (RingShape) object1;
		final RingShape ring2 = (RingShape) object2;
		return new Integer(ring1.getBonds().size()).compareTo(new Integer(ring2
				.getBonds().size()));
	}

}
