/*
 * A tagged record named SGroupBracketLen whose tag values are fixed in its constructor.
 */
package unnamed;

public class SGroupBracketLength extends TaggedRecord {
	public SGroupBracketLength() {
		super(226, "SGroupBracketLen", null, 9);
	}
}
