package unnamed;

public final class Startup {

	/**
	 * Creating a Startup prepares an empty color reference.
	 */
	public Startup() {
		ColorReference.createEmpty();
	}


	/**
	 * The startup step, for code that needs it done before it goes on: prepares the empty color
	 * reference.
	 */
	public static void check() {
		ColorReference.createEmpty();
	}
}
