package unnamed;

import java.util.Comparator;

/**
 * Base of the comparators that order or match atoms, bonds, rings and other parts of a structure.
 * Each keeps the mode it was made for: ascending or descending order, or only telling equal
 * objects from unequal ones.
 */
public abstract class BaseComparator implements Comparator {

    /**
     * Fixed at construction and kept for the comparator's whole life.
     */
    protected final ComparisonMode mode;

    /**
     * A comparator made without a mode sorts ascending.
     */
    protected BaseComparator() {
        this(ComparisonMode.ASCENDING);
    }

    protected BaseComparator(ComparisonMode mode) {
        this.mode = mode;
    }

    public final ComparisonMode getMode() {
        return mode;
    }
}
