/*
 * Orders objects by their toString text with case-sensitive String.compareTo; the constructor
 * argument is ignored.
 */
package unnamed;

import java.util.Comparator;

final class ToStringComparator implements Comparator {

    ToStringComparator(final ReferencesDialog manager) {
    }

    @Override
    public final int compare(final Object o1, final Object o2) {
        return o1.toString().compareTo(o2.toString());
    }

}
