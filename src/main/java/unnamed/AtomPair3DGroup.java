/*
 * A DataGroup subclass that only passes the fixed values 65 and "3D_atompair_data" to its parent
 * constructor.
 */
package unnamed;

public class AtomPair3DGroup extends DataGroup {

	public AtomPair3DGroup() {
		super(65, "3D_atompair_data");
	}
	
	
}
