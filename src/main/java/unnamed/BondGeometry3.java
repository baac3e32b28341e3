package unnamed;

/**
 * Where two substituents stand on a double bond: on the same side (CIS), on opposite sides
 * (TRANS), or on the same atom (GEMINAL).
 */
public enum BondGeometry3 {
    CIS,
    TRANS,
    /**
     * GEMINAL is not a side: both substituents are on one atom.
     */
    GEMINAL
}
