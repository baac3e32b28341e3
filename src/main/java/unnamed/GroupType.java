package unnamed;

/**
 * The functional groups an atom can belong to, as AtomTypeAssigner types a molecule for the NMR
 * shift predictions. Each group but NONE has a SMARTS template; only the first atoms of the
 * template, as many as the group keeps, are typed with it, the rest being the context the group
 * needs (the carbon of an ether, for instance, stays an alkane carbon).
 */
public enum GroupType {
	/**
	 * NONE has no template, so getTemplateMolecule is not for it.
	 */
	NONE("Other", null, 0),
	ALKANE("Alkane", "[CX4]", 1),
	ALKENE("Alkene", "[CX3]=[CX3]", 2),
	ALKYNE("Alkyne", "[CX2]#[CX2]", 2),
	AROMATIC("Aromatic", "[a]", 1),
	HALIDE("Halide", "[F,Cl,Br,I]", 1),
	ALCOHOL("Alcohol", "[OX2H1][#6]", 1),
	ETHER("Ether", "[OX2H0]([#6])[#6]", 1),
	AMINE("Amine", "[NX3][#6]", 1),
	THIOL("Sulfide", "[SX2][#6]", 1),
	NITRILE("Nitrile", "[CX2]#[NX1]", 2),
	NITRO("Nitro", "[NX3](~[OX1])~[OX1]", 3),
	/**
	 * Kept 2 types the carbon and oxygen; the neighbour may be carbon or hydrogen.
	 */
	ALDEHYDE("Aldehyde", "[CX3H1](=[OX1])[#6,#1]", 2),
	KETONE("Ketone", "[CX3](=[OX1])([#6])[#6]", 2),
	CARBOXYL("Carboxylic Acid", "[CX3](=[OX1])[OX2H1]", 3),
	ESTER("Ester", "[CX3](=[OX1])[OX2H0][#6]", 3),
	AMIDE_GENERIC("Amide", "[CX3](=[OX1])[NX3]", 3);

	/**
	 * GroupTypeEntry builds contribution names from these labels, so a changed label changes the
	 * names matched.
	 */
	private final String label;
	private final String template;
	private final int kept;

	private GroupType(String label, String template, int kept) {
		this.label = label;
		this.template = template;
		this.kept = kept;
	}

	public static GroupType[] allTypes() {
		return values();
	}

	public final String getLabel() {
		return label;
	}

	/** The SMARTS of the group, or null for NONE. */
	public final String getTemplate() {
		return template;
	}

	/**
	 * A new query structure of the template; its context atoms are marked to be left out of the
	 * matches. Each call parses anew, since the typer numbers the template it is given.
	 */
	public final AbstractMolecule getTemplateMolecule() {
		SmartsMolecule molecule = new ReferenceHelper().parse(template);
		// Marks every atom from index kept onward, in parsed order: for ETHER, the two carbons
		// after the oxygen.
		for (int i = kept; i < molecule.getAtoms().size(); i++) {
			((BaseAtom) molecule.getAtoms().get(i)).getAttributes().put("smarts_discard", Boolean.TRUE);
		}
		return molecule;
	}
}
