package unnamed;

import java.util.ArrayList;

/**
 * The atomic hybrid components of Miller's average molecular polarizability
 * (PolarizabilityMethod), in cubic angstroms to the one-half: an atom by its element and
 * hybridization, tetragonal (te), trigonal (tr) or digonal (di). The patterns type the first atom
 * they match; a later type overwrites an earlier one, so the general patterns come first.
 */
public enum Polarizability {
	H(0.314f, "[#1]"),
	C_TE(1.294f, "[CX4]"),
	C_TR(1.433f, "[CX3]", "[c]"),
	C_DI(1.393f, "[CX2]"),
	N_TE(1.262f, "[NX3]", "[NX4]"),
	N_TR(1.22f, "[NX2]", "[n]", "[NX3]C=O", "[NX3]a", "[NX3]=*", "[NX3]~[OX1]"),
	N_DI(1.304f, "[NX1]", "[NX2](=*)=*", "[NX2]#*"),
	O_TE(1.29f, "[OX2]"),
	O_TR(1.216f, "[OX1]", "[o]"),
	S_TE(3.496f, "[SX2]"),
	S_TR(3.41f, "[SX1]", "[s]", "[SX3]", "[SX4]"),
	P_TE(2.982f, "[P]"),
	F(1.046f, "[F]"),
	CL(2.315f, "[Cl]"),
	BR(3.013f, "[Br]"),
	I(5.415f, "[I]");

	private final float value;
	private final String[] smarts;
	private ArrayList<SmartsMolecule> queries;

	private Polarizability(float value, String... smarts) {
		this.value = value;
		this.smarts = smarts;
	}

	public static Polarizability[] getAll() {
		return values();
	}

	/** The query structures of the type, parsed the first time they are asked for. */
	public final synchronized ArrayList<SmartsMolecule> getQueries() {
		if (queries == null) {
			queries = new ArrayList<SmartsMolecule>(smarts.length);
			for (String s : smarts) {
				queries.add(PolarizabilityMethod.surfaceHelper.parse(s));
			}
		}
		return queries;
	}

	/** The atomic hybrid component. */
	public final float getValue() {
		return value;
	}
}
