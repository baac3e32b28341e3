package unnamed;

/**
 * The solvents an NMR spectrum can be simulated in; the combo box shows their names.
 */
public enum SolventList {
	/**
	 * The display names use Unicode subscript digits, so they read as formulas in the combo box.
	 */
	NONE("None"),
	CHLOROFORM("CDCl\u2083"),
	DMSO("DMSO-d\u2086"),
	WATER("D\u2082O"),
	METHANOL("CD\u2083OD"),
	ACETONE("Acetone-d\u2086"),
	BENZENE("C\u2086D\u2086"),
	ACETONITRILE("CD\u2083CN");

	private final String name;

	private SolventList(String name) {
		this.name = name;
	}

	public static SolventList[] getSolvents() {
		// values() returns a fresh copy each call, so a caller may change the array without
		// touching the constants.
		return values();
	}

	/**
	 * The solvent as the spectrum simulation takes it.
	 */
	public final SolventList toSolvent() {
		return this;
	}

	@Override
	public final String toString() {
		return this.name;
	}
}
