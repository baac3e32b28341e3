package unnamed;

import java.util.ArrayList;

/**
 * The atom types of the XLOGP2 method: R. Wang, Y. Gao, L. Lai, "Calculating partition coefficient
 * by atom-additive method", Perspectives in Drug Discovery and Design 19 (2000) 47-66, after
 * R. Wang, Y. Fu, L. Lai, J. Chem. Inf. Comput. Sci. 37 (1997) 615-621
 * (PartitionCoefficientDescriptor.firstReference and secondReference). The numbers are the
 * method's 90 atom types; each has the SMARTS that types a heavy atom, its hydrogens included, the
 * classes of the atom it applies to (the number of neighbors bearing a multiple bond to another
 * atom, the method's pi; none given: any) and its contribution to logP. An atom takes the first
 * type, in this order, that fits it. X is a nitrogen or oxygen bound by a single bond, R any other
 * neighbor.
 */
public enum FragmentFactor {
	// sp3 carbon
	C_1(0.528f, Pi.NONE, "[CX4;H3,H4;!$(*-[N,O])]"), // CH3R, CH4
	/**
	 * Types that share a SMARTS are told apart only by the atom's class: a pi count of 0 gives
	 * C_1, and 1 to 4 gives C_2.
	 */
	C_2(0.267f, Pi.SOME, "[CX4;H3,H4;!$(*-[N,O])]"),
	/**
	 * The exclusion on C_1 and C_2 is what lets a methyl with an N or O neighbor reach this type.
	 */
	C_3(-0.032f, Pi.ANY, "[CX4;H3]"), // CH3X
	C_4(0.358f, Pi.NONE, "[CX4;H2;!$(*-[N,O])]"), // CH2R2
	C_5(-0.008f, Pi.ONE, "[CX4;H2;!$(*-[N,O])]"),
	C_6(-0.185f, Pi.MANY, "[CX4;H2;!$(*-[N,O])]"),
	/**
	 * Without the exclusion this type catches each CH2 that C_4 to C_6 turned away, since those
	 * have an N or O neighbor.
	 */
	C_7(-0.137f, Pi.NONE, "[CX4;H2]"), // CH2RX, CH2X2
	C_8(-0.303f, Pi.ONE, "[CX4;H2]"),
	C_9(-0.815f, Pi.MANY, "[CX4;H2]"),
	C_10(0.127f, Pi.NONE, "[CX4;H1;!$(*-[N,O])]"), // CHR3
	C_11(-0.243f, Pi.ONE, "[CX4;H1;!$(*-[N,O])]"),
	C_12(-0.499f, Pi.MANY, "[CX4;H1;!$(*-[N,O])]"),
	C_13(-0.205f, Pi.NONE, "[CX4;H1]"), // CHR2X, CHRX2
	C_14(-0.305f, Pi.ONE, "[CX4;H1]"),
	C_15(-0.709f, Pi.MANY, "[CX4;H1]"),
	C_16(-0.006f, Pi.NONE, "[CX4;H0;!$(*-[N,O])]"), // CR4
	C_17(-0.570f, Pi.ONE, "[CX4;H0;!$(*-[N,O])]"),
	C_18(-0.317f, Pi.MANY, "[CX4;H0;!$(*-[N,O])]"),
	C_19(-0.316f, Pi.NONE, "[CX4;H0]"), // CR3X ...
	C_20(-0.723f, Pi.SOME, "[CX4;H0]"),
	// sp2 carbon
	C_21(0.420f, Pi.ANY, "[CX3;H2]"), // =CH2
	C_22(0.466f, Pi.NONE, "[CX3;H1;!$(*-[N,O])]"), // =CHR
	C_23(0.136f, Pi.SOME, "[CX3;H1;!$(*-[N,O])]"),
	C_24(0.001f, Pi.NONE, "[CX3;H1]"), // =CHX
	C_25(-0.310f, Pi.SOME, "[CX3;H1]"),
	C_26(0.050f, Pi.FEW, "[CX3;H0;!$(*-[N,O])]"), // =CR2
	C_27(0.013f, Pi.MANY, "[CX3;H0;!$(*-[N,O])]"),
	/**
	 * Excludes carbons with two single-bonded N or O neighbors; those fall through to C_30.
	 */
	C_28(-0.030f, Pi.NONE, "[CX3;H0;!$(*(-[N,O])-[N,O])]"), // =CRX
	C_29(-0.027f, Pi.SOME, "[CX3;H0;!$(*(-[N,O])-[N,O])]"),
	C_30(0.005f, Pi.NONE, "[CX3;H0]"), // =CX2
	C_31(-0.315f, Pi.SOME, "[CX3;H0]"),
	// aromatic carbon
	C_33(0.126f, Pi.ANY, "[cH1;$(*:n)]"), // CH beside an aromatic nitrogen
	C_32(0.337f, Pi.ANY, "[cH1]"),
	/**
	 * C_37, C_36, C_35 and C_34 go from most to least specific; moving a broader one up would take
	 * the atoms of the narrower ones.
	 */
	C_37(0.366f, Pi.ANY, "[cH0;$(*:n);$(*-[N,O])]"), // C-X beside an aromatic nitrogen
	C_36(0.174f, Pi.ANY, "[cH0;$(*:n)]"), // C-R beside an aromatic nitrogen
	C_35(-0.151f, Pi.ANY, "[cH0;$(*-[N,O])]"), // C-X
	C_34(0.296f, Pi.ANY, "[cH0]"), // C-R
	// sp carbon
	C_38(0.209f, Pi.ANY, "[CX2;H1]"), // #CH
	/**
	 * This must come before C_39, which matches every sp carbon without hydrogen.
	 */
	C_40(2.073f, Pi.ANY, "[CX2;H0;$(*(=*)=*)]"), // =C=
	C_39(0.330f, Pi.ANY, "[CX2;H0]"), // #C-
	// nitrogen
	N_66(1.178f, Pi.ANY, "[#7;$(*(=O)~[OX1])]"), // NO2
	N_54(-0.646f, Pi.ANY, "[NX3;H2;$(*~[#6]=O)]"), // amide NH2
	N_55(-0.096f, Pi.ANY, "[NX3;H1;$(*~[#6]=O);!$(*-[N,O])]"), // amide NHR
	N_56(-0.044f, Pi.ANY, "[NX3;H1;$(*~[#6]=O)]"), // amide NHX
	N_57(0.078f, Pi.ANY, "[NX3;H0;$(*~[#6]=O);!$(*-[N,O])]"), // amide NR2
	N_58(-0.118f, Pi.ANY, "[NX3;H0;$(*~[#6]=O)]"), // amide NRX
	N_68(-0.566f, Pi.ANY, "[NX1]"), // #N
	N_65(0.427f, Pi.ANY, "[NX2;$(*=O)]"), // N=O
	N_67(-0.493f, Pi.ANY, "[nX2]"), // aromatic N
	N_64(-0.597f, Pi.ANY, "[NX2;$(*=N);$(*-[N,O])]"), // X-N=N
	N_63(0.536f, Pi.ANY, "[NX2;$(*=N)]"), // R-N=N
	N_61(0.366f, Pi.NONE, "[NX2;$(*=C);$(*-[N,O])]"), // X-N=C
	N_62(0.251f, Pi.SOME, "[NX2;$(*=C);$(*-[N,O])]"),
	N_59(0.007f, Pi.NONE, "[NX2;$(*=C)]"), // R-N=C
	N_60(-0.275f, Pi.SOME, "[NX2;$(*=C)]"),
	/**
	 * The ring types come before the open-chain NR2X and NR3, which would match the same atoms;
	 * !r3 leaves three-membered rings to the open-chain types.
	 */
	N_53(-0.010f, Pi.SOME, "[#7X3;H0;R;!r3;$(*-[N,O])]"), // NR2X in a ring
	N_51(0.881f, Pi.SOME, "[#7X3;H0;R;!r3]"), // NR3 in a ring
	N_52(-0.239f, Pi.ANY, "[NX3;H0;$(*-[N,O])]"), // NR2X
	N_49(0.159f, Pi.NONE, "[NX3;H0]"), // NR3
	N_50(0.761f, Pi.SOME, "[NX3;H0]"),
	N_46(0.545f, Pi.MANY, "[#7X3;H1;R;!r3;!$(*-[N,O])]"), // NHR2 in a ring, as in pyrrole
	N_48(0.153f, Pi.ANY, "[NX3;H1;R;$(*-[N,O])]"), // NHRX in a ring
	N_47(0.324f, Pi.ANY, "[NX3;H1;$(*-[N,O])]"), // NHRX
	N_44(-0.112f, Pi.NONE, "[NX3;H1]"), // NHR2
	N_45(0.166f, Pi.SOME, "[NX3;H1]"),
	N_43(-1.082f, Pi.ANY, "[NX3;H2;$(*-[N,O])]"), // NH2X
	N_41(-0.534f, Pi.NONE, "[NX3;H2]"), // NH2R
	N_42(-0.329f, Pi.SOME, "[NX3;H2]"),
	// oxygen
	O_75(-0.399f, Pi.ANY, "[OX1;$(*=*)]", "[OX1;H0;$(*~[#7]=O)]", "[OX1;H0;$(*~[#6]=O)]"), // A=O
	O_74(0.105f, Pi.ANY, "[#8X2;H0;$(*-[N,O])]"), // R-O-X
	O_72(0.084f, Pi.NONE, "[#8X2;H0]"), // R-O-R
	O_73(0.435f, Pi.SOME, "[#8X2;H0]"),
	O_71(-0.522f, Pi.ANY, "[OX2;H1;$(*-[N,O])]"), // X-OH
	O_69(-0.467f, Pi.NONE, "[OX2;H1]"), // R-OH
	O_70(0.082f, Pi.SOME, "[OX2;H1]"),
	// sulfur
	S_78(-0.148f, Pi.ANY, "[SX1]"), // A=S
	S_80(-0.168f, Pi.ANY, "[SX4;$(*(=O)=O)]"), // A-SO2-A
	S_79(-1.375f, Pi.ANY, "[SX3;$(*~O)]"), // A-SO-A
	S_77(0.255f, Pi.ANY, "[#16X2;H0]"), // A-S-A
	S_76(0.419f, Pi.ANY, "[SX2;H1]"), // A-SH
	// phosphorus
	P_82(1.253f, Pi.ANY, "[PX4;$(*=S)]"), // S=PA3
	P_81(-0.447f, Pi.ANY, "[PX4;$(*=O)]"), // O=PA3
	// halogens
	F_83(0.375f, Pi.NONE, "[F]"),
	F_84(0.202f, Pi.SOME, "[F]"),
	CL_85(0.512f, Pi.NONE, "[Cl]"),
	CL_86(0.663f, Pi.SOME, "[Cl]"),
	BR_87(0.850f, Pi.NONE, "[Br]"),
	BR_88(0.839f, Pi.SOME, "[Br]"),
	I_89(1.050f, Pi.NONE, "[I]"),
	I_90(1.109f, Pi.SOME, "[I]");

	/** The classes a type applies to. */
	private static final class Pi {
		/**
		 * The arrays are shared between types and returned as they are, so writing into one
		 * changes every type that uses it.
		 */
		static final int[] ANY = {};
		static final int[] NONE = { 0 };
		static final int[] ONE = { 1 };
		static final int[] FEW = { 0, 1 };
		static final int[] SOME = { 1, 2, 3, 4 };
		static final int[] MANY = { 2, 3, 4 };
	}

	private final float weight;
	private final int[] classes;
	private final String[] smarts;
	/**
	 * Null until the first call to getPatterns.
	 */
	private ArrayList<SmartsMolecule> patterns;

	private FragmentFactor(float weight, int[] classes, String... smarts) {
		this.weight = weight;
		this.classes = classes;
		this.smarts = smarts;
	}

	public static FragmentFactor[] getAll() {
		// values() builds a new array on each call, in declaration order, which is also the order
		// of precedence.
		return values();
	}

	/** The query structures of the type, parsed from their SMARTS the first time they are asked for. */
	public final synchronized ArrayList<SmartsMolecule> getPatterns() {
		if (patterns == null) {
			patterns = new ArrayList<SmartsMolecule>(smarts.length);
			for (String s : smarts) {
				patterns.add(PartitionCoefficientDescriptor.helper.parse(s));
			}
		}
		return patterns;
	}

	/** The classes of atom the type applies to; empty when it applies to any. */
	public final int[] getExcluded() {
		// The returned array is empty for Pi.ANY.
		return classes;
	}

	/** The contribution to logP. */
	public final float getWeight() {
		return weight;
	}
}
