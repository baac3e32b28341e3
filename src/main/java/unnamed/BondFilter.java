package unnamed;

/**
 * Rule that matches only bonds.
 */
public final class BondFilter extends Rule {
    /**
     * Returns true if the given object is a bond and is not aromatic, as SMARTS '-' asks.
     */
    public final boolean matches(AbstractChemObject testMe) {
        // Aromatic bonds fail the match along with every object that is not a bond.
        if (!(testMe instanceof Bond)) return false;
        if (((Bond)testMe).isAromatic()) return false;
        return true;
    }

    public final int computeValue() { return 0; }

    public final String toString() { return "-"; }
}
