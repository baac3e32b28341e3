/*
 * Fixes the TaggedRecord fields to 55, "SGroupLinkVal", null and 9, and adds nothing else.
 */
package unnamed;

public class SGroupLinkValProperty extends TaggedRecord {
    public SGroupLinkValProperty() {
        super(55, "SGroupLinkVal", null, 9);
    }
}
