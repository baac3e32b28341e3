/*
 * Enumerates three comparison modes: ascending, descending and equality only.
 */
package unnamed;

public enum ComparisonMode {
    ASCENDING, DESCENDING, EQUALITY_ONLY;
}
