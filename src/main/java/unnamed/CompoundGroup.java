/*
 * Fixed table of named groups and small molecules that abbreviations can stand for. Each constant
 * carries its full name, its SMILES, its bond count and one or more short names. The getters
 * return the stored values directly; getNames returns the constant's own array, so callers must
 * not change it.
 */
package unnamed;

/**
 * The built-in abbreviations. Each group has a name, the abbreviations written for it, its SMILES
 * with the atom that takes the bond first (a bracket atom names the hydrogen that the bond
 * replaces), and its kind: the number of bonds it takes, 0 for a
 * whole molecule written under its abbreviation.
 */
public enum CompoundGroup {
    /**
     * METHYL and METHYLENE share the SMILES "C" and differ only in kind (1 against 2), so it is
     * the kind, not the SMILES, that tells a one-bond end group from a two-bond link.
     */
    METHYL("Methyl", "C", 1, "Me"),
    ETHYL("Ethyl", "CC", 1, "Et"),
    PROPYL("Propyl", "CCC", 1, "Pr", "nPr", "n-Pr"),
    ISOPROPYL("Isopropyl", "C(C)C", 1, "iPr", "i-Pr"),
    BUTYL("Butyl", "CCCC", 1, "Bu", "nBu", "n-Bu"),
    ISOBUTYL("Isobutyl", "CC(C)C", 1, "iBu", "i-Bu"),
    SEC_BUTYL("sec-Butyl", "C(C)CC", 1, "sBu", "s-Bu"),
    TERT_BUTYL("tert-Butyl", "C(C)(C)C", 1, "tBu", "t-Bu"),
    CYCLOHEXYL("Cyclohexyl", "C1CCCCC1", 1, "Cy"),
    VINYL("Vinyl", "C=C", 1, "Vi"),
    ALLYL("Allyl", "CC=C", 1, "All"),
    PHENYL("Phenyl", "c1ccccc1", 1, "Ph"),
    BENZYL("Benzyl", "Cc1ccccc1", 1, "Bn", "Bzl"),
    PARA_METHOXYBENZYL("p-Methoxybenzyl", "Cc1ccc(OC)cc1", 1, "PMB"),
    TOLYL("p-Tolyl", "c1ccc(C)cc1", 1, "Tol"),
    ACETYL("Acetyl", "C(C)=O", 1, "Ac", "COMe"),
    BENZOYL("Benzoyl", "C(=O)c1ccccc1", 1, "Bz"),
    PIVALOYL("Pivaloyl", "C(=O)C(C)(C)C", 1, "Piv"),
    FORMYL("Formyl", "C=O", 1, "CHO"),
    CARBOXYL("Carboxyl", "C(=O)O", 1, "CO2H", "COOH"),
    METHOXYCARBONYL("Methoxycarbonyl", "C(=O)OC", 1, "CO2Me", "COOMe"),
    ETHOXYCARBONYL("Ethoxycarbonyl", "C(=O)OCC", 1, "CO2Et", "COOEt"),
    TERT_BUTOXYCARBONYL("tert-Butoxycarbonyl", "C(=O)OC(C)(C)C", 1, "Boc"),
    BENZYLOXYCARBONYL("Benzyloxycarbonyl", "C(=O)OCc1ccccc1", 1, "Cbz", "Z"),
    HYDROXYL("Hydroxyl", "O", 1, "OH"),
    METHOXY("Methoxy", "OC", 1, "OMe"),
    ETHOXY("Ethoxy", "OCC", 1, "OEt"),
    ACETOXY("Acetoxy", "OC(C)=O", 1, "OAc"),
    METHOXYMETHYL("Methoxymethyl", "COC", 1, "MOM"),
    TETRAHYDROPYRANYL("Tetrahydropyranyl", "C1CCCCO1", 1, "THP"),
    AMINO("Amino", "N", 1, "NH2"),
    ACETAMIDO("Acetamido", "NC(C)=O", 1, "NHAc"),
    DIMETHYLAMINO("Dimethylamino", "N(C)C", 1, "NMe2"),
    /**
     * Nitro is written in charge-separated form, with a positive nitrogen and a negative oxygen,
     * so the group's net charge is zero.
     */
    NITRO("Nitro", "[NH+](=O)[O-]", 1, "NO2"),
    CYANO("Cyano", "C#N", 1, "CN"),
    THIOL("Sulfanyl", "S", 1, "SH"),
    TRIFLUOROMETHYL("Trifluoromethyl", "C(F)(F)F", 1, "CF3"),
    MESYL("Mesyl", "S(=O)(=O)C", 1, "Ms"),
    TOSYL("Tosyl", "S(=O)(=O)c1ccc(C)cc1", 1, "Ts"),
    TRIFLYL("Triflyl", "S(=O)(=O)C(F)(F)F", 1, "Tf"),
    SULFO("Sulfo", "S(=O)(=O)O", 1, "SO3H"),
    /**
     * Silicon is outside the SMILES organic subset, so it has to be a bracket atom anyway. Its one
     * written H is the hydrogen the bond takes, which leaves three methyls on silicon.
     */
    TRIMETHYLSILYL("Trimethylsilyl", "[SiH](C)(C)C", 1, "TMS"),
    TERT_BUTYLDIMETHYLSILYL("tert-Butyldimethylsilyl", "[SiH](C)(C)C(C)(C)C", 1, "TBS", "TBDMS"),
    METHYLENE("Methylene", "C", 2, "CH2"),
    /**
     * CARBONYL reuses FORMYL's SMILES "C=O"; only the kind, 2 here against 1, sets the two apart.
     */
    CARBONYL("Carbonyl", "C=O", 2, "CO"),
    SULFONYL("Sulfonyl", "S(=O)=O", 2, "SO2"),
    /**
     * Residues are two dot-separated parts joined by ring-closure digit 1. In "NC1.O=C1", the
     * alpha carbon after N bonds through the digit to the carbonyl carbon, which gives N-CH2-C(=O)
     * with N as the first atom.
     */
    GLYCINE("Glycine", "NC1.O=C1", 2, "Gly"),
    ALANINE("Alanine", "NC1C.O=C1", 2, "Ala"),
    SERINE("Serine", "NC1CO.O=C1", 2, "Ser"),
    CYSTEINE("Cysteine", "NC1CS.O=C1", 2, "Cys"),
    VALINE("Valine", "NC1C(C)C.O=C1", 2, "Val"),
    THREONINE("Threonine", "NC1C(C)O.O=C1", 2, "Thr"),
    LEUCINE("Leucine", "NC1CC(C)C.O=C1", 2, "Leu"),
    ISOLEUCINE("Isoleucine", "NC1C(C)CC.O=C1", 2, "Ile"),
    METHIONINE("Methionine", "NC1CCSC.O=C1", 2, "Met"),
    /**
     * A second digit, 2, closes the side chain back onto the nitrogen to form the five-membered
     * ring N-C-C-C-C. Digit 1 still links the alpha carbon, the last C before the dot, to the
     * carbonyl.
     */
    PROLINE("Proline", "N2CCCC21.O=C1", 2, "Pro"),
    PHENYLALANINE("Phenylalanine", "NC1Cc2ccccc2.O=C1", 2, "Phe"),
    TYROSINE("Tyrosine", "NC1Cc2ccc(O)cc2.O=C1", 2, "Tyr"),
    /**
     * Tryptophan and histidine write their aromatic rings in Kekulé form, with uppercase atoms and
     * explicit double bonds, unlike the lowercase rings of phenyl or tyrosine.
     */
    TRYPTOPHAN("Tryptophan", "NC1CC2=CNC3=CC=CC=C23.O=C1", 2, "Trp"),
    ASPARTIC_ACID("Aspartic Acid", "NC1CC(=O)O.O=C1", 2, "Asp"),
    GLUTAMIC_ACID("Glutamic Acid", "NC1CCC(=O)O.O=C1", 2, "Glu"),
    ASPARAGINE("Asparagine", "NC1CC(N)=O.O=C1", 2, "Asn"),
    GLUTAMINE("Glutamine", "NC1CCC(N)=O.O=C1", 2, "Gln"),
    LYSINE("Lysine", "NC1CCCCN.O=C1", 2, "Lys"),
    ARGININE("Arginine", "NC1CCCNC(N)=N.O=C1", 2, "Arg"),
    HISTIDINE("Histidine", "NC1CC2=CNC=N2.O=C1", 2, "His"),
    /**
     * Kind 0 entries take no bond. Each SMILES is a complete neutral molecule, such as DCM's
     * "ClCCl".
     */
    DIMETHYL_SULFOXIDE("Dimethyl sulfoxide", "CS(C)=O", 0, "DMSO"),
    DIMETHYLFORMAMIDE("Dimethylformamide", "CN(C)C=O", 0, "DMF"),
    TETRAHYDROFURAN("Tetrahydrofuran", "C1CCOC1", 0, "THF"),
    DICHLOROMETHANE("Dichloromethane", "ClCCl", 0, "DCM");

    private final String name;
    private final String smiles;
    private final int kind;
    private final String[] names;

    /**
     * The trailing varargs hold the short names in the order written. An entry has one to three of
     * them, for example PROPYL's "Pr", "nPr" and "n-Pr".
     */
    private CompoundGroup(String name, String smiles, int kind, String... names) {
        this.name = name;
        this.smiles = smiles;
        this.kind = kind;
        this.names = names;
    }

    /**
     * values() returns a new array on each call, in declaration order, so callers see the groups
     * in the order listed above.
     */
    public static CompoundGroup[] getAll() {
        return values();
    }

    public final String getName() {
        return name;
    }

    public final String[] getNames() {
        return names;
    }

    public final String getSmiles() {
        return smiles;
    }

    public final int getKind() {
        return kind;
    }
}
