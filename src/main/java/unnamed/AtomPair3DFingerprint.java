package unnamed;

public class AtomPair3DFingerprint extends DataGroup {

	public AtomPair3DFingerprint() {
		// Group size 65 under this data name.
		super(65, "3D_atompair_data");
	}
	
	
}
