package unnamed;

/** Identifies all types of secondary structure. */

public enum SecondaryStructureType
{
    /** A helix. */

    HELIX,
    /** A pleated sheet. */

    SHEET;
}
