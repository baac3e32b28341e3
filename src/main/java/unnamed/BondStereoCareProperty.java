/*
 * Tagged record type that only passes fixed settings to TaggedRecord.
 */
package unnamed;

public class BondStereoCareProperty extends TaggedRecord {
    public BondStereoCareProperty() {
        super(45, "Bond_stereo_care", null, 9);
    }
}
