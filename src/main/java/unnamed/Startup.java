package unnamed;

public final class Startup {

	/**
	 * Creating a Startup prepares an empty color reference.
	 */
	public Startup() {
		ColorReference.createEmpty();
	}

}
