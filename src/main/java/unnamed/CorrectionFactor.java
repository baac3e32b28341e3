package unnamed;

import java.util.ArrayList;

/**
 * The correction factors of the XLOGP2 method: R. Wang, Y. Gao, L. Lai, "Calculating partition
 * coefficient by atom-additive method", Perspectives in Drug Discovery and Design 19 (2000) 47-66
 * (PartitionCoefficientDescriptor.secondReference). Each has the SMARTS of the structure it
 * corrects for and its weight, added once for every distinct set of atoms that matches. The
 * aromatic nitrogen 1-4 pair and the para donor pair of the paper are not here.
 */
public enum CorrectionFactor {
	/** An sp3 or sp2 carbon with no heteroatom within three bonds. */
	HYDROPHOBIC_CARBON(0.211f, "[C;X4,X3;!$(*~[!#6;!#1]);!$(*~*~[!#6;!#1]);!$(*~*~*~[!#6;!#1])]"),
	/** A donor and an acceptor ortho on an aromatic ring, closing a six-membered ring. */
	INTERNAL_HYDROGEN_BOND(0.429f, "[O,N;!H0]-c:c-[$([#6,#7]=[O,N])]"),
	/** Two halogens on one atom. */
	HALOGEN_PAIR(0.137f, "[F,Cl,Br,I]-*-[F,Cl,Br,I]"),
	/** Two sp3 oxygens ortho on an aromatic ring. */
	ORTHO_OXYGEN_PAIR(-0.268f, "[OX2]-c:c-[OX2]"),
	/** Two carbonyl groups on one atom outside rings. */
	CARBONYL_PAIR(0.580f, "O=[#6]-[!R]-[#6]=O"),
	/** An alpha amino acid. */
	AMINO_ACID(-2.166f, "[NX3]!@C-C(=O)-[O;X2H1+0,X1H0-]"),
	/** Salicylic acid. */
	SALICYLIC_ACID(0.554f, "O=C(-[OX2H1])-c:c-[OX2H1]"),
	/** p-Aminosulfonic acid. */
	AMINO_SULFONIC_ACID(-0.501f, "[NX3]-c1ccc(-[SX4](=O)=O)cc1");

	private final float weight;
	private final String[] smarts;
	/**
	 * Null until the first call to getPatterns.
	 */
	private ArrayList<SmartsMolecule> patterns;

	/**
	 * A factor may hold several SMARTS strings; each constant here gives one.
	 */
	private CorrectionFactor(float weight, String... smarts) {
		this.weight = weight;
		this.smarts = smarts;
	}

	public static CorrectionFactor[] getAll() {
		return values();
	}

	/** The query structures of the correction, parsed the first time they are asked for. */
	public final synchronized ArrayList<SmartsMolecule> getPatterns() {
		// The method is synchronized on the constant, so two threads cannot both build the list
		// and one replace the other's.
		if (patterns == null) {
			// The list holds one pattern per SMARTS string, in the same order.
			patterns = new ArrayList<SmartsMolecule>(smarts.length);
			for (String s : smarts) {
				patterns.add(PartitionCoefficientDescriptor.helper.parse(s));
			}
		}
		// The stored list itself is returned and shared by all callers.
		return patterns;
	}

	/** The weight added for each match. */
	public final float getWeight() {
		return weight;
	}
}
