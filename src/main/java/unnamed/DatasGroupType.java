/*
 * A DataGroup subtype that passes 35 and "datasgroup" to its parent constructor.
 */
package unnamed;

public class DatasGroupType extends DataGroup
{

    public DatasGroupType()
    {
        super(35, "datasgroup");
    }
}
