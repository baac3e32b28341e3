/*
 * A no-argument TaggedRecord that passes fixed tag values to its superclass.
 */
package unnamed;

public class AtomStereoCare extends TaggedRecord
{
    public AtomStereoCare() 
    {
        super(33, "Atom_stereo_care", null, 9);
    }
}
