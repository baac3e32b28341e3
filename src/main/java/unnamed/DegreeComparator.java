/*
 * Orders molecules by atom count, smallest first. The public constructor always passes the
 * ascending mode to the base class.
 */
package unnamed;

/**
 * Provides methods for ordering molecules according to their atom count (degree).
 */
public final class DegreeComparator extends BaseComparator {

    public DegreeComparator() {
        this(ComparisonMode.ASCENDING);
    }

    private DegreeComparator(ComparisonMode sortOrder) {
        super(sortOrder);
    }

    @Override
    public final int compare(Object o1, Object o2) {
        AbstractMolecule first = (AbstractMolecule) o1;
        AbstractMolecule second = (AbstractMolecule) o2;
        // The Integer comparison is negative when the first molecule has fewer atoms, so 3 atoms
        // against 5 gives -1.
        return Integer.valueOf(first.getAtoms().size()).compareTo(second.getAtoms().size());
    }
}
