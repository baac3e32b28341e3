/*
 * Enum of seniority suffixes, each with a short label: "Sr" or "Jr".
 */
package unnamed;

public enum Seniority {
    SENIOR("Sr"), JUNIOR("Jr");

    private final String label;

    Seniority(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
