/*
 * A data group constructed with 13 and "rxnplus". It adds no behaviour of its own.
 */
package unnamed;

public class RxnPlusShape extends DataGroup {

	public RxnPlusShape() {
		super(13, "rxnplus");
	}

}
