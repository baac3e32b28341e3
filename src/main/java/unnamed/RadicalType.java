package unnamed;

/**
 * The radical an atom carries: none, one unpaired electron, or two (paired or not).
 */
public enum RadicalType {
    NONE,
    MONOVALENT,
    DIVALENT_SINGLET,
    DIVALENT_TRIPLET
}
