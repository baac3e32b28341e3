package unnamed;

/**
 * The polar fragments of the topological polar surface area (PolarSurfaceAreaDescriptor.reference),
 * each a nitrogen, oxygen, sulfur or phosphorus in one bonding environment, with its contribution
 * in square angstroms. The patterns tell the environments apart by charge, hydrogens, connections
 * and valence, so each polar atom counts once. The sulfur and phosphorus terms, from S_1 on, are
 * the optional ones.
 */
public enum PolarTerm {
	N_1("[N;+0;H0;X3;v3;!r3]", 3.24f),
	N_2("[N;+0;H0;X2;v3]", 12.36f),
	N_3("[N;+0;H0;X1;v3]", 23.79f),
	N_4("[N;+0;H0;X3;v5]", 11.68f),
	N_5("[N;+0;H0;X2;v5]", 13.6f),
	N_6("[N;+0;H0;X3;v3;r3]", 3.01f),
	N_7("[N;+0;H1;X3;v3;!r3]", 12.03f),
	N_8("[N;+0;H1;X3;v3;r3]", 21.94f),
	N_9("[N;+0;H1;X2;v3]", 23.85f),
	N_10("[N;+0;H2;X3;v3]", 26.02f),
	N_11("[N;+1;H0;X4]", 0.0f),
	N_12("[N;+1;H0;X3]", 3.01f),
	N_13("[N;+1;H0;X2]", 4.36f),
	N_14("[N;+1;H1;X4]", 4.44f),
	N_15("[N;+1;H1;X3]", 13.97f),
	N_16("[N;+1;H2;X4]", 16.61f),
	N_17("[N;+1;H2;X3]", 25.59f),
	N_18("[N;+1;H3;X4]", 27.64f),
	N_19("[n;+0;H0;X2]", 12.89f),
	N_20("[n;+0;H0;X3](:a)(:a):a", 4.41f),
	N_21("[n;+0;H0;X3](-;!:[!#1])(:a):a", 4.93f),
	N_22("[n;+0;H0;X3](=*)(:a):a", 8.39f),
	N_23("[n;+0;H1]", 15.79f),
	N_24("[n;+1;H0;X3](:a)(:a):a", 4.1f),
	N_25("[n;+1;H0;X3](-;!:[!#1])(:a):a", 3.88f),
	N_26("[n;+1;H1]", 14.14f),
	O_1("[O;+0;H0;X2;!r3]", 9.23f),
	O_2("[O;+0;H0;X2;r3]", 12.53f),
	O_3("[O;+0;H0;X1]", 17.07f),
	O_4("[O;+0;H1;X2]", 20.23f),
	O_5("[O;-1;H0;X1]", 23.06f),
	O_6("[o;+0]", 13.14f),
	S_1("[S;+0;H0;X2;v2]", 25.3f),
	S_2("[S;+0;H0;X1;v2]", 32.09f),
	S_3("[S;+0;H0;X3;v4]", 19.21f),
	S_4("[S;+0;H0;X4;v6]", 8.38f),
	S_5("[S;+0;H1;X2]", 38.8f),
	S_6("[s;+0;X2]", 28.24f),
	S_7("[s;+0;X3]", 21.7f),
	P_1("[P;+0;H0;X3;v3]", 13.59f),
	P_2("[P;+0;H0;X2;v3]", 34.14f),
	P_3("[P;+0;H0;X4;v5]", 9.81f),
	P_4("[P;+0;H1;X4;v5]", 23.47f);

	private final String smarts;
	private final float contribution;
	private SmartsMolecule pattern;

	private PolarTerm(String smarts, float contribution) {
		this.smarts = smarts;
		this.contribution = contribution;
	}

	public static PolarTerm[] allTerms() {
		return values();
	}

	/** The query structure of the fragment, parsed from its SMARTS the first time it is asked for. */
	public final synchronized SmartsMolecule getPattern() {
		if (pattern == null) {
			pattern = PolarSurfaceAreaDescriptor.registry.parse(smarts);
		}
		return pattern;
	}

	/** The fragment's share of the polar surface area, in square angstroms. */
	public final float getContribution() {
		return contribution;
	}
}
