/*
 * Tagged record with code 18 and name "Poly_smoothed"; it adds nothing to its base class.
 */
package unnamed;

public class PolySmoothedDirective extends TaggedRecord {

	public PolySmoothedDirective() {
		super(18, "Poly_smoothed", null, 9);
	}

}
