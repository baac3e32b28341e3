package unnamed;

/**
 * How the graphene sheet of a nanotube is rolled up.
 */
public enum Chirality {
    /**
     * Zigzag and armchair are the two achiral ways to roll the sheet.
     */
    ZIGZAG,
    ARMCHAIR
}
