package unnamed;

/**
 * Data group registered under id 13 and key "rxnplus".
 */
public class RxnPlusFormat extends DataGroup {

	public RxnPlusFormat() {
		super(13, "rxnplus");
	}

}
