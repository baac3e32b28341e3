package unnamed;

/**
 * Data group with type code 0x1a and name "nostruct".
 */
public class NoStructureToken extends DataGroup {

	public NoStructureToken() {

		super(0x1a, "nostruct");
	}

}
