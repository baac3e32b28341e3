/*
 * Tagged record fixed to code 85 and the name BigMetaData.
 */
package unnamed;

public class BigMetaDataProperty extends TaggedRecord {
    public BigMetaDataProperty() {
        super(85, "BigMetaData", null, -1);
    }
}
