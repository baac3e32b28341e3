package unnamed;

/**
 * The months of the year, as a reference gives the date it was published or consulted.
 */
public enum Month {
    /**
     * Declared in calendar order, so ordinal() + 1 is the month number: JANUARY gives 1.
     */
    JANUARY("January"),
    FEBRUARY("February"),
    MARCH("March"),
    APRIL("April"),
    MAY("May"),
    JUNE("June"),
    JULY("July"),
    AUGUST("August"),
    SEPTEMBER("September"),
    OCTOBER("October"),
    NOVEMBER("November"),
    DECEMBER("December");

    private final String name;

    Month(String name) {
        this.name = name;
    }

    /**
     * Prints the capitalized name, not the constant's name: JANUARY prints as January.
     */
    @Override
    public String toString() {
        return name;
    }
}
