package unnamed;

/**
 * Keeps the chains whose built name comes first in alphabetical order, so that of numberings still
 * equal the one written with the earliest name is taken.
 */
public final class AlphabeticalNameFilter extends ResultFilter {

	@Override
	protected final Object chooseCommon(Object[] values) {
		// Null names are skipped; if every name is null, the result is null.
		String first = null;
		for (Object value : values) {
			String name = (String) value;
			// compareTo orders by char value, so capitals sort before lower case.
			if (name != null && (first == null || name.compareTo(first) < 0)) {
				first = name;
			}
		}
		return first;
	}

	@Override
	protected final Object evaluate(AtomChain chain) {
		return chain.getInfix();
	}
}
