package unnamed;

public class AtomCanReverse extends TaggedRecord {

	public AtomCanReverse(){
		// The id 235 and the other arguments follow TaggedRecord's constructor; their meaning is
		// defined there.
		super(235, "Atom_can_reverse", true,false,null,9);
	}
}
