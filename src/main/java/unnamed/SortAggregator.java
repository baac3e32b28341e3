/*
 * Result filter that describes an atom by the sorted principal indexes of the items in each of its
 * containers, and picks from several children the one whose list compares smallest.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class SortAggregator extends ResultFilter {

	@Override
	protected final Object chooseCommon(Object[] children) {
		PairList smallest = null;
		for (Object child : children) {
			PairList next = (PairList) child;
			// Strict less-than keeps the earliest of equal lists; an empty array returns null.
			if (smallest == null || next.compareEntries(smallest) < 0) {
				smallest = next;
			}
		}
		return smallest;
	}

	@Override
	protected final Object evaluate(AtomChain atom) {
		PairList list = new PairList();
		Iterator it = atom.iterator();
		while (it.hasNext()) {
			Arrangement container = (Arrangement) it.next();
			for (AtomChain ringAtom : (ArrayList<AtomChain>) container.getItems()) {
				list.add(new AtomLabel(ringAtom.getPrincipalIndex()));
			}
		}
		Collections.sort(list);
		return list;
	}

}
