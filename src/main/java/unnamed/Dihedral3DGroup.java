/*
 * Passes the number 62 and the key "3D_dihedral" to the DataGroup constructor.
 */
package unnamed;

public class Dihedral3DGroup extends DataGroup
{
	public Dihedral3DGroup()
	{
		super(62,"3D_dihedral");
	}
}
