/*
 * Tagged record for the "SGroupAtch" tag, set up entirely through the base constructor with no
 * behaviour of its own.
 */
package unnamed;

public class SGroupAttachmentProperty extends TaggedRecord {

	public SGroupAttachmentProperty() {
		super(51, "SGroupAtch", null, 9);
	}
}
