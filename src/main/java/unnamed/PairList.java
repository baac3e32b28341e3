/*
 * An ordered list of AtomLabel entries. Equality compares major and minor values position by
 * position. The sort order puts longer lists first and, at equal length, compares entries in
 * sequence.
 */
package unnamed;

import java.util.ArrayList;

public final class PairList extends ArrayList
    implements Comparable
{

    public PairList()
    {
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Any object that is not a PairList, including null, is unequal.
        if(!(obj instanceof PairList))
            return false;
        PairList pairlist = (PairList)obj;
        // Lists of different length are unequal before any entry is read.
        if(size() != pairlist.size())
            return false;
        for(int i = 0; i < size(); i++)
        {
            AtomLabel atomlabel = (AtomLabel)get(i);
            AtomLabel atomlabel1 = (AtomLabel)pairlist.get(i);
            // Entries match only when both major and minor are equal; the first mismatch ends the
            // check.
            if(atomlabel.getMajor() != atomlabel1.getMajor() || atomlabel.getMinor() != atomlabel1.getMinor())
                return false;
        }

        return true;
    }

    /**
     * Returns negative when this list sorts first. For sizes 3 and 2, pairlist.size() 2 compared
     * to 3 gives -1, so the three-entry list comes first.
     */
    public final int compareEntries(PairList pairlist)
    {
        // At equal length the first differing entry decides. For [(2,-1)] against [(1,0)], the
        // first has minor -1 and the second does not, so the result is -1 even though major 2
        // exceeds 1.
        if(size() == pairlist.size())
        {
            for(int i = 0; i < size(); i++)
            {
                AtomLabel atomlabel = (AtomLabel)get(i);
                AtomLabel atomlabel1 = (AtomLabel)pairlist.get(i);
                // entries without a minor part sort first
                if(atomlabel.getMinor() != -1 && atomlabel1.getMinor() == -1)
                    return 1;
                // When both minors are -1 or both are set, major decides next, then minor.
                if(atomlabel.getMinor() == -1 && atomlabel1.getMinor() != -1)
                    return -1;
                if(atomlabel.getMajor() != atomlabel1.getMajor())
                    return Integer.valueOf(atomlabel.getMajor()).compareTo(Integer.valueOf(atomlabel1.getMajor()));
                if(atomlabel.getMinor() != atomlabel1.getMinor())
                    return Integer.valueOf(atomlabel.getMinor()).compareTo(Integer.valueOf(atomlabel1.getMinor()));
            }

            // All entries matched on every rule, so the lists sort as equal.
            return 0;
        } else
        {
            // longer lists sort first
            return Integer.valueOf(pairlist.size()).compareTo(Integer.valueOf(size()));
        }
    }

    @Override
    public final int compareTo(Object obj)
    {
        // Casts to PairList, so comparing against another type throws ClassCastException.
        return compareEntries((PairList)obj);
    }
}
