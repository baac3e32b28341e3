package unnamed;

public class Dihedral3DCalculation extends DataGroup
{
	public Dihedral3DCalculation()
	{
		// Passes a fixed id and key to DataGroup; nothing else is added.
		super(62,"3D_dihedral");
	}
}
