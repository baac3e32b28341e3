/*
 * A DataGroup subtype that passes 14 and "rxnarrow" to its parent constructor.
 */
package unnamed;

public class RxnArrowShape extends DataGroup
{

    public RxnArrowShape()
    {
        super(14, "rxnarrow");
    }
}
