/*
 * Pairs an Integer, which may be null, with the Reference held by the superclass; both getters
 * return that value. A value given without a reference prints a warning to standard error.
 */
package unnamed;

public final class IntegerHolder extends AbstractCitationFormat {

    private final Integer value;

    public IntegerHolder (Integer value, Reference reference) {
	super(reference);
	this.value = value;
	if (reference == null && value != null) {
	    System.err.println("Null Integer Reference: " + value);
	}
    }

    public final Integer getValue() {
	return value;
    }

    public final Integer get() {
	return value;
    }

}
