package unnamed;

/**
 * Data group with id 17 and name "rlogic"; read and kept, it adds nothing to the lists.
 */
public class RLogicOption extends DataGroup {
    public RLogicOption() {
        // Id 17 and the name "rlogic" go to DataGroup together.
        super(17, "rlogic");
    }
}
