package unnamed;

import java.util.ArrayList;

/**
 * The atomic hybrid polarizabilities of Y. K. Kang, M. S. Jhon, "Additivity of Atomic Static
 * Polarizabilities and Dispersion Coefficients", Theoret. Chim. Acta 61 (1982) 41-48
 * (ZeroPolarizabilityCalc.reference), in cubic angstroms: an atom by its element and hybridization.
 * The patterns bucket the atom they start with; a later category overwrites an earlier one, so the
 * general ones come first. Hydrogens must be explicit. Sulfur and phosphorus are not here.
 */
public enum StaticPolarizability {
	H(0.387f, "[#1]"),
	C_SP3(1.064f, "[C]"),
	C_SP2(1.382f, "[C;$(*=*)]"),
	/**
	 * A carbon with a triple bond, or with two double bonds, counts as sp.
	 */
	C_SP(1.279f, "[C;$(*#*),$(*(=*)=*)]"),
	C_AROMATIC(1.230f, "[c]"),
	N_SP3(1.094f, "[N]"),
	/**
	 * Aromatic nitrogen takes the sp2 value and aromatic oxygen the sp3 value.
	 */
	N_SP2(1.030f, "[N;$(*=*)]", "[n]"),
	N_SP(0.852f, "[N;$(*#*)]"),
	O_SP3(0.664f, "[O]", "[o]"),
	O_SP2(0.460f, "[O;$(*=*)]"),
	F(0.296f, "[F]"),
	CL(2.343f, "[Cl]"),
	BR(3.5f, "[Br]"),
	I(5.79f, "[I]");

	private final float contribution;
	private final String[] smarts;
	/**
	 * Null until getPatterns first runs; that method is synchronized, so concurrent first calls
	 * parse only once.
	 */
	private ArrayList<SmartsMolecule> patterns;

	private StaticPolarizability(float contribution, String... smarts) {
		this.contribution = contribution;
		this.smarts = smarts;
	}

	public static StaticPolarizability[] all() {
		return values();
	}

	/** The query structures of the category, parsed the first time they are asked for. */
	public final synchronized ArrayList<SmartsMolecule> getPatterns() {
		if (patterns == null) {
			patterns = new ArrayList<SmartsMolecule>(smarts.length);
			for (String s : smarts) {
				patterns.add(ZeroPolarizabilityCalc.referenceHelper.parse(s));
			}
		}
		// The same list is returned every time, so callers share it.
		return patterns;
	}

	/** The atomic hybrid polarizability. */
	public final float getContribution() {
		return contribution;
	}
}
