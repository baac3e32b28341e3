package unnamed;

/**
 * The radical an atom carries: none, one unpaired electron, or two (paired or not).
 */
public enum RadicalType {
    NONE,
    MONOVALENT,
    DIVALENT_SINGLET,
    DIVALENT_TRIPLET;

    /** The number of unpaired-electron positions the radical takes on its atom: 0, 1 or 2. */
    public int getValue() {
        // Both divalent kinds give 2, so this value cannot tell singlet from triplet.
        return this == NONE ? 0 : this == MONOVALENT ? 1 : 2;
    }
}
