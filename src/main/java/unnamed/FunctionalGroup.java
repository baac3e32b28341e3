package unnamed;

import java.util.ArrayList;

/**
 * The characteristic groups the IUPAC namer finds in a structure. Each has the prefix it is cited
 * by as a substituent, the suffix it takes as the principal group (none for groups only ever cited
 * as prefixes), the suffix used when its own carbon cannot join the parent chain (for the groups
 * that hold a carbon), and the SMARTS pattern that finds it. The first atoms of a pattern that are
 * listed as context are matched but do not belong to the group. Ring atoms are left to the names
 * of their rings.
 *
 * The constants are declared largest pattern first, the order in which they are matched; seniority
 * as the principal group is given by priorityOrder.
 */
public enum FunctionalGroup {
	CARBOXYLIC_ACID("carboxy", "oic acid", "carboxylic acid", "[#6][#6X3](=[#8X1])[#8X2H1]", 0),
	ESTER("oxycarbonyl", "oate", "carboxylate", "[#6][#6X3](=[#8X1])[#8X2;!R][#6]", 0, 4),
	AMIDE("carbamoyl", "amide", "carboxamide", "[#6][#6X3](=[#8X1])[#7X3;!R]", 0),
	NITRILE("cyano", "nitrile", "carbonitrile", "[#6][#6X2]#[#7X1]", 0),
	ALDEHYDE("formyl", "al", "carbaldehyde", "[#6][#6X3H1]=[#8X1]", 0),
	KETONE("oxo", "one", null, "[#6][#6X3](=[#8X1])[#6]", 0, 1, 3),
	NITRO("nitro", null, null, "[#6][#7X3](=[#8X1])~[#8X1]", 0),
	HYDROXYLAMINE1("hydroxyamino", null, null, "[#6][#7X3;!R][#8X2H1]", 0),
	HYDROXYLAMINE2("aminooxy", null, null, "[#6][#8X2;!R][#7X3H2]", 0),
	HYDRAZINE("hydrazinyl", null, null, "[#6][#7X3;!R][#7X3;!R]", 0),
	ETHER("oxy", null, null, "[#6][#8X2;!R][#6]", 0, 2),
	SULFIDE("thio", null, null, "[#6][#16X2;!R][#6]", 0, 2),
	ALCOHOL("hydroxy", "ol", null, "[#6][#8X2H1]", 0),
	THIOL("sulfanyl", "thiol", null, "[#6][#16X2H1]", 0),
	AMINE("amino", "amine", null, "[#6][#7X3;!R]", 0),
	IMINE("imino", "imine", null, "[#6]=[#7X2;!R]", 0),
	FLUORO("fluoro", null, null, "[#6][#9]", 0),
	CHLORO("chloro", null, null, "[#6][#17]", 0),
	BROMO("bromo", null, null, "[#6][#35]", 0),
	IODO("iodo", null, null, "[#6][#53]", 0);

	/** The groups that take a suffix, most senior first. */
	public static final ArrayList priorityOrder = new ArrayList();

	private static final ReferenceHelper patterns = new ReferenceHelper();

	private final String name;
	private final String suffix;
	private final String alternateName;
	private final String smarts;
	private final int[] context;
	private AbstractMolecule structure;

	FunctionalGroup(String name, String suffix, String alternateName, String smarts, int... context) {
		this.name = name;
		this.suffix = suffix;
		this.alternateName = alternateName;
		this.smarts = smarts;
		this.context = context;
	}

	/**
	 * The prefix the group is cited by as a substituent, such as "hydroxy".
	 */
	public final String getName() {
		return name;
	}

	/**
	 * The suffix of the group as the principal group, such as "ol"; null for groups only cited as
	 * prefixes.
	 */
	public final String getSuffix() {
		return suffix;
	}

	/**
	 * For a group holding a carbon, the suffix that leaves that carbon out of the parent, such as
	 * "carboxylic acid"; null for the others.
	 */
	public final String getAlternateName() {
		return alternateName;
	}

	/**
	 * The query structure of the group, read from its SMARTS the first time it is asked for, with
	 * its context atoms marked to be left out of the matches.
	 */
	public final synchronized AbstractMolecule getStructure() {
		if (structure == null) {
			AbstractMolecule query;
			synchronized (patterns) {
				query = patterns.parse(smarts);
			}
			for (int i = 0; i < context.length; i++) {
				((BaseAtom) query.getAtoms().get(context[i])).getAttributes().put("smarts_discard", "true");
			}
			structure = query;
		}
		return structure;
	}

	/**
	 * The group cited by the given prefix, or null; a run of sulfides carries a multiplier before
	 * its prefix.
	 */
	public static FunctionalGroup forName(String prefix) {
		if (prefix == null) {
			return null;
		}
		for (FunctionalGroup group : values()) {
			if (group.name.equals(prefix)) {
				return group;
			}
		}
		if (prefix.endsWith(SULFIDE.name)) {
			return SULFIDE;
		}
		return null;
	}

	static {
		priorityOrder.add(CARBOXYLIC_ACID);
		priorityOrder.add(ESTER);
		priorityOrder.add(AMIDE);
		priorityOrder.add(NITRILE);
		priorityOrder.add(ALDEHYDE);
		priorityOrder.add(KETONE);
		priorityOrder.add(ALCOHOL);
		priorityOrder.add(THIOL);
		priorityOrder.add(AMINE);
		priorityOrder.add(IMINE);
	}
}
