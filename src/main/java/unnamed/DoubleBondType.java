package unnamed;

/**
 * A stereo descriptor of an atom (R or S by the CIP rules, r or s when pseudoasymmetric) or of a
 * double bond (E or Z by the CIP rules, cis or trans by the main chain), with the label shown
 * beside it and the class that computes it.
 */
public enum DoubleBondType {
    /**
     * Case carries meaning: R and S are true CIP centres, r and s pseudoasymmetric ones, so labels
     * must keep their case.
     */
    CHIRAL_CIP_RECTUS("R", StereoChecker.class),
    CHIRAL_CIP_SINESTRA("S", StereoChecker.class),
    CHIRAL_CIP_PSEUDO_RECTUS("r", AtomStereoHelper.class),
    CHIRAL_CIP_PSEUDO_SINESTRA("s", AtomStereoHelper.class),
    DOUBLE_BOND_CIP_ENTGEGEN("E", DoubleBondCipDetector.class),
    DOUBLE_BOND_CIP_ZUSAMMEN("Z", DoubleBondCipDetector.class),
    /**
     * cis and trans come from DoubleBondStereoDetector, not from CIP rank, so they can differ from
     * E and Z on the same bond.
     */
    DOUBLE_BOND_CIS("cis", DoubleBondStereoDetector.class),
    DOUBLE_BOND_TRANS("trans", DoubleBondStereoDetector.class);

    private final String label;
    private final Class checkerClass;

    DoubleBondType(String label, Class checkerClass) {
        this.label = label;
        this.checkerClass = checkerClass;
    }

    public String getLabel() {
        return label;
    }

    /**
     * The Selectable class that assigns this descriptor, as passed to
     * StereochemistryAssigner.applyStereoClass.
     */
    public Class getCheckerClass() {
        return checkerClass;
    }
}
