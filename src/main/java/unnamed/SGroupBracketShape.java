/*
 * Tagged record set up with code 0xf2 and the name SGroupBrackets.
 */
package unnamed;

public class SGroupBracketShape extends TaggedRecord {
 
	public SGroupBracketShape() {
		super(0xf2, "SGroupBrackets", null, 9);
	}

}
