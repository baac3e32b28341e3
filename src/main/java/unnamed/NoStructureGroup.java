/*
 * Declares a DataGroup subclass whose only content is the code 0x1a and the name "nostruct".
 */
package unnamed;

public class NoStructureGroup extends DataGroup {

	public NoStructureGroup() {

		super(0x1a, "nostruct");
	}

}
