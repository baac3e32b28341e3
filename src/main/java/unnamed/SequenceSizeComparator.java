/*
 * Sorts lists by decreasing size, because compare checks the second list's size against the
 * first's.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

//---------------------------------------------------------------------------------------------------------------------------------------
// Purpose : sort lists by decreasing size
//---------------------------------------------------------------------------------------------------------------------------------------
final class SequenceSizeComparator implements Comparator
{
	SequenceSizeComparator(ChainSegment segment)
	{
	}

	@Override
	public final int compare(Object o1, Object o2)
	{
		ArrayList first = (ArrayList)o1;
		ArrayList second = (ArrayList)o2;
		Integer secondSize = Integer.valueOf(second.size());
		Integer firstSize = Integer.valueOf(first.size());
		// A list of 5 against one of 3 returns -1, so the larger list comes first. Equal sizes
		// return 0, and a stable sort then keeps their input order.
		return secondSize.compareTo(firstSize);
	}
}
