package unnamed;

public class SGroupDirective extends DataGroup {

	public SGroupDirective() {
		// Only the tag number and name are fixed here; the rest of the behavior comes from
		// DataGroup.
		super(34, "sgroup");
	}

}
