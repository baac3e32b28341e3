package unnamed;

public class RxnarrowType extends DataGroup
{

    public RxnarrowType()
    {
        // 14 is the type code for this data group.
        super(14, "rxnarrow");
    }
}
