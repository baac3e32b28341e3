/*
 * Keeps one constant per atom type, each holding a logP value, a refractivity value and the SMARTS
 * strings passed to its constructor. getPatterns turns those strings into query structures through
 * WildmanCrippenBase.typeTable once per constant and then hands back the same cached list on every
 * later call. getAll exposes the constants in declaration order, and that order is the order in
 * which types are tried.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The atom types of the Wildman-Crippen method (WildmanCrippenBase.citation), each with the SMARTS
 * patterns whose first atom it types, its contribution to logP and its contribution to the molar
 * refractivity in cm^3/mol. An atom takes the first type, in this order, that matches it; the
 * hydrogens must be explicit. Types the method gives no refractivity for contribute 0 to it.
 */
public enum TypeContribution {
	C1(0.1441f, 2.503f, "[CH4]", "[CH3]C", "[CH2](C)C"),
	C2(0.0f, 2.433f, "[CH](C)(C)C", "[C](C)(C)(C)C"),
	C3(-0.2035f, 2.753f, "[CH3][N,O,P,S,F,Cl,Br,I]", "[CH2X4]([N,O,P,S,F,Cl,Br,I])[A;!#1]"),
	C4(-0.2051f, 2.731f, "[CH1X4]([N,O,P,S,F,Cl,Br,I])([A;!#1])[A;!#1]", "[CH0X4]([N,O,P,S,F,Cl,Br,I])([A;!#1])([A;!#1])[A;!#1]"),
	C5(-0.2783f, 5.007f, "[C]=[!C;A;!#1]"),
	C6(0.1551f, 3.513f, "[CH2]=C", "[CH1](=C)[A;!#1]", "[CH0](=C)([A;!#1])[A;!#1]", "[C](=C)=C"),
	C7(0.0017f, 3.888f, "[CX2]#[A]"),
	C8(0.08452f, 2.464f, "[CH3]c"),
	C9(-0.1444f, 2.412f, "[CH3]a"),
	C10(-0.0516f, 2.488f, "[CH2X4]a"),
	C11(0.1193f, 2.582f, "[CHX4]a"),
	C12(-0.0967f, 2.576f, "[CH0X4]a"),
	C13(-0.5443f, 4.041f, "[cH0]-[A;!C;!N;!O;!S;!F;!Cl;!Br;!I;!#1]"),
	C14(0.0f, 3.257f, "[c][#9]"),
	C15(0.245f, 3.564f, "[c][#17]"),
	C16(0.198f, 3.18f, "[c][#35]"),
	C17(0.0f, 3.104f, "[c][#53]"),
	C18(0.1581f, 3.35f, "[cH]"),
	C19(0.2955f, 4.346f, "[c](:a)(:a):a"),
	C20(0.2713f, 3.904f, "[c](:a)(:a)-a"),
	C21(0.136f, 3.509f, "[c](:a)(:a)-C"),
	C22(0.4619f, 3.067f, "[c](:a)(:a)-N"),
	C23(0.5437f, 3.853f, "[c](:a)(:a)-O"),
	C24(0.1893f, 2.673f, "[c](:a)(:a)-S"),
	C25(-0.8186f, 3.135f, "[c](:a)(:a)=[C,N,O]"),
	C26(0.264f, 4.305f, "[C](=C)(a)[A;!#1]", "[C](=C)(c)a", "[CH1](=C)a", "[C]=c"),
	C27(0.2148f, 2.693f, "[CX4][A;!C;!N;!O;!P;!S;!F;!Cl;!Br;!I;!#1]"),
	/**
	 * Because "[#6]" matches any carbon, CS must stay after C1 to C27; placed earlier, it would
	 * take every carbon and none of those types would ever be reached.
	 */
	CS(0.08129f, 3.243f, "[#6]"),
	/**
	 * The second pattern covers a hydrogen bonded only to another hydrogen.
	 */
	H1(0.123f, 1.057f, "[#1][#6]", "[#1][#1]"),
	/**
	 * For a carboxylic acid hydrogen none of these patterns matches: the carbon is X3, not X4, the
	 * neighbour is oxygen, and "[#1]O[#7]" fails too. The hydrogen then reaches H4 through
	 * "[#1]OC=O".
	 */
	H2(-0.2677f, 1.395f, "[#1]O[CX4]", "[#1]Oc", "[#1]O[!C;!N;!O;!S]", "[#1][!C;!N;!O]"),
	H3(0.2142f, 0.9627f, "[#1][#7]", "[#1]O[#7]"),
	H4(0.298f, 1.805f, "[#1]OC=[#6]", "[#1]OC=[#7]", "[#1]OC=O", "[#1]OC=S", "[#1]OO", "[#1]OS"),
	/**
	 * Catch-all for any hydrogen that no earlier H type matched.
	 */
	HS(0.1125f, 1.112f, "[#1]"),
	N1(-1.019f, 2.262f, "[NH2+0][A;!#1]"),
	N2(-0.7096f, 2.173f, "[NH+0]([A;!#1])[A;!#1]"),
	N3(-1.027f, 2.827f, "[NH2+0]a"),
	N4(-0.5188f, 3.0f, "[NH1+0]([!#1;A,a])a"),
	N5(0.08387f, 1.757f, "[NH+0]=[!#1;A,a]"),
	N6(0.1836f, 2.428f, "[N+0](=[!#1;A,a])[!#1;A,a]"),
	N7(-0.3187f, 1.839f, "[N+0]([A;!#1])([A;!#1])[A;!#1]"),
	N8(-0.4458f, 2.819f, "[N+0](a)([!#1;A,a])[A;!#1]", "[N+0](a)(a)a"),
	N9(0.01508f, 1.725f, "[N+0]#[A;!#1]"),
	N10(-1.95f, 0f, "[NH3,NH2,NH;+,+2,+3]"),
	N11(-0.3239f, 2.202f, "[n+0]"),
	N12(-1.119f, 0f, "[n;+,+2,+3]"),
	N13(-0.3396f, 0.2604f, "[NH0;+,+2,+3]([A;!#1])([A;!#1])([A;!#1])[A;!#1]", "[NH0;+,+2,+3](=[A])([A;!#1])[!#1]",
			"[NH0;+,+2,+3](=[#6])=[#7]", "[N;+,+2,+3]#[A]", "[N;-,-2,-3]", "[N;+,+2,+3](=[N;-,-2,-3])=N"),
	/**
	 * Catch-all for any nitrogen that N1 to N13 left untyped.
	 */
	NS(-0.4806f, 2.134f, "[#7]"),
	O1(0.1552f, 1.08f, "[o]"),
	O2(-0.2893f, 0.8238f, "[OH,OH2]"),
	O3(-0.0684f, 1.085f, "[O]([A;!#1])[A;!#1]"),
	O4(-0.4195f, 1.182f, "[O](a)[A;!#1]", "[O](a)a"),
	O5(0.0335f, 3.367f, "[O]=[#7,#8]", "[OX1;-][#7]"),
	O6(-0.3339f, 0.7774f, "[OX1;-][#16]"),
	O7(-1.189f, 0f, "[OX1;-][#15]"),
	O8(0.1788f, 3.135f, "[O]=c"),
	O9(-0.1526f, 0f, "[O]=[CH]C", "O=C(C)C", "O=C(C)[A;!#1]", "O=[CH]N", "O=[CH]O", "O=[CH2]", "O=[CX2]=O"),
	O10(0.1129f, 0.2215f, "[O]=[CH]c", "O=C([C,c])[a;!#1]", "O=C(c)[A;!#1]"),
	O11(0.4833f, 0.389f, "O=C([!#1;!#6])[!#1;!#6]"),
	O12(-1.326f, 0f, "[O-1]C(=O)"),
	OS(-0.1188f, 0.6865f, "[#8]"),
	/**
	 * Only neutral fluorine matches here, so a fluoride anion falls through to the first pattern
	 * of HAL.
	 */
	F(0.4202f, 1.108f, "[#9-0]"),
	CL(0.6895f, 5.853f, "[#17-0]"),
	BR(0.8456f, 8.927f, "[#35-0]"),
	I(0.8857f, 14.02f, "[#53-0]"),
	/**
	 * The last pattern takes charged lithium, sodium, potassium, rubidium and caesium ions. Since
	 * HAL comes before ME1, a sodium cation is typed HAL, while neutral sodium reaches ME1.
	 */
	HAL(-2.996f, 0f, "[#9,#17,#35,#53;-]", "[#53;+,+2,+3]", "[+;#3,#11,#19,#37,#55]"),
	P(0.8612f, 6.92f, "[#15]"),
	S1(0.6482f, 7.591f, "[S-0]"),
	S2(-0.0024f, 7.365f, "[S-,S-2,S-3,S-4,S+,S+2,S+3,S+4]"),
	S3(0.6237f, 6.691f, "[s]"),
	ME1(-0.3808f, 5.754f, "[#3,#11,#12,#19,#20,#37,#38,#55,#56]"),
	ME2(-0.0025f, 0f, "[#21,#22,#23,#24,#25,#26,#27,#28,#29,#30,#39,#40,#41,#42,#43,#44,#45,#46,#47,#48,#57,#72,#73,#74,#75,#76,#77,#78,#79,#80]");

	private final float logP;
	private final float refractivity;
	private final String[] smarts;
	/**
	 * Stays null until the first getPatterns call, and is read and written only inside that
	 * synchronized method.
	 */
	private ArrayList<SmartsMolecule> patterns;

	private TypeContribution(float logP, float refractivity, String... smarts) {
		this.logP = logP;
		this.refractivity = refractivity;
		this.smarts = smarts;
	}

	/**
	 * values() returns a new array on every call, so a caller may change the result without
	 * affecting the enum.
	 */
	public static TypeContribution[] getAll() {
		return values();
	}

	/** The query structures of the type, parsed from their SMARTS the first time they are asked for. */
	public final synchronized ArrayList<SmartsMolecule> getPatterns() {
		// Since the method is synchronized on the constant, two threads asking at the same time
		// parse the SMARTS only once. Every caller receives the same list, so changing it changes
		// the patterns seen by all later calls.
		if (patterns == null) {
			patterns = new ArrayList<SmartsMolecule>(smarts.length);
			for (String s : smarts) {
				// Patterns are added in the same order as the SMARTS strings.
				patterns.add(WildmanCrippenBase.typeTable.parse(s));
			}
		}
		return patterns;
	}

	/** The contribution to logP. */
	public final float getValue() {
		return logP;
	}

	/** The contribution to the molar refractivity, in cm^3/mol. */
	public final float getContribution() {
		return refractivity;
	}
}
