package unnamed;

/**
* Record of type 63, "Atom_aamapped".
*/
public class MappedAtomItem extends TaggedRecord
{
	public MappedAtomItem()
	{
		// Type number and name match the class Javadoc.
		super(63, "Atom_aamapped", null, 9);
	}
}
