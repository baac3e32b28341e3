package unnamed;

import java.util.Collections;

/**
 * For chains numbered by a template or ring name, keeps those whose own locants at the substituted
 * atoms are lowest (a template may number its atoms out of chain order, as 4a after 4).
 */
public final class LowestLocantFilter extends ResultFilter {

	@Override
	protected final Object chooseCommon(Object[] values) {
		PairList lowest = null;
		for (Object value : values) {
			PairList list = (PairList) value;
			// Only a strictly lower list replaces the kept one, so among equal lists the first
			// stays.
			if (lowest == null || list.compareEntries(lowest) < 0) {
				lowest = list;
			}
		}
		return lowest;
	}

	@Override
	protected final Object evaluate(AtomChain chain) {
		PairList locants = new PairList();
		for (int i = 0; i < chain.size(); i++) {
			Arrangement entry = chain.get(i);
			for (int j = 0; j < entry.getItems().size(); j++) {
				// An entry adds its locant once per item, so an entry with two items adds it
				// twice, as in [2, 2, 5].
				locants.add(chain.findLocant(entry));
			}
		}
		// Sorted ascending, so lists compare lowest locant first whatever the chain order.
		Collections.sort(locants);
		return locants;
	}
}
