/*
 * Orders References by ascending sort index, then by sort name. Within equal indices, named
 * references come before unnamed ones. The constructor argument is ignored.
 */
package unnamed;

import java.util.Comparator;

final class ReferenceComparator implements Comparator {

    ReferenceComparator(final ReferencesDialog manager) {
    }

    @Override
    public final int compare(final Object o1, final Object o2) {
        final Reference r1 = (Reference)o1;
        final Reference r2 = (Reference)o2;
        if (r1.getSortIndex() == r2.getSortIndex()) {
            if (r1.getSortName() != null && r2.getSortName() != null) {
                return r1.getSortName().compareTo(r2.getSortName());
            } else if (r1.getSortName() != null) {
                return -1;
            } else if (r2.getSortName() != null) {
                return 1;
            } else {
                return 0;
            }
        } else {
            // Different indices are compared numerically; for example, 2 against 5 gives a
            // negative result.
            return (new Integer(r1.getSortIndex())).compareTo(new Integer(r2.getSortIndex()));
        }
    }

}
