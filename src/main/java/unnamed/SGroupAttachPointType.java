/*
 * Defines a fixed tagged record kind by passing the constants 61, "SGroupAtchPt", null and 9 to
 * TaggedRecord.
 */
package unnamed;

public class SGroupAttachPointType extends TaggedRecord
{
    public SGroupAttachPointType()
    {
        super(61, "SGroupAtchPt", null, 9);
    }
}
