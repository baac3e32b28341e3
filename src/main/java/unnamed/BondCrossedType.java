/*
 * A record type with no state of its own; it passes fixed constants to TaggedRecord.
 */
package unnamed;

public class BondCrossedType extends TaggedRecord {

	public BondCrossedType() {
		super(81, "Bond_crossed", null, 9);
	}

}
