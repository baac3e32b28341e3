package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Among numberings that give the same set of locants, keeps those that give the lowest locants to
 * the substituent cited first in alphabetical order, then to the next, and so on.
 */
public final class TiebreakFilter extends ResultFilter {

	/**
	 * Compares entries by their letters-only name.
	 */
	private static final Comparator BY_NAME = new Comparator() {
		@Override
		public int compare(Object a, Object b) {
			String s1 = (String) ((Object[]) a)[0];
			String s2 = (String) ((Object[]) b)[0];
			return s1.compareTo(s2);
		}
	};

	@Override
	protected final Object chooseCommon(Object[] values) {
		PairList lowest = null;
		for (Object value : values) {
			PairList list = (PairList) value;
			// Only a strictly lower list replaces, so among equals the first in values is kept;
			// null when values is empty.
			if (lowest == null || list.compareEntries(lowest) < 0) {
				lowest = list;
			}
		}
		return lowest;
	}

	@Override
	protected final Object evaluate(AtomChain chain) {
		ArrayList cited = new ArrayList();
		for (int i = 0; i < chain.size(); i++) {
			for (Object item : chain.get(i).getItems()) {
				// A null infix counts as an empty name, which sorts before every other.
				String name = ((AtomChain) item).getInfix();
				// letters only, as prefixes are alphabetized
				cited.add(new Object[] { name == null ? "" : name.replaceAll("[^a-zA-Z]", ""), Integer.valueOf(i) });
			}
		}
		// a stable sort keeps equal names in chain order
		Collections.sort(cited, BY_NAME);
		PairList locants = new PairList();
		for (Object entry : cited) {
			// Each locant is an item's chain position, in citation order; e.g. ethyl at 3 and
			// methyl at 1 give 3, 1.
			locants.add(new AtomLabel(((Integer) ((Object[]) entry)[1]).intValue()));
		}
		return locants;
	}
}
