/*
 * Atom whose matching rule is a SmartsQuery; a null argument gets an empty query, while a given
 * query has prepare() called on it before it is stored.
 */
package unnamed;

public final class SmartsAtom extends BaseAtom {

	private final SmartsQuery query;

	public SmartsAtom(SmartsQuery query) {
		if (query == null) {
			this.query = new SmartsQuery();
		} else {
			query.prepare();
			this.query = query;
		}
	}

	@Override
	public final String getName() {
		return "SMARTS query Atom";
	}

	public final SmartsQuery getQuery() {
		return query;
	}

	@Override
	public final SmartsAtom duplicate() {
		// The copy shares this atom's query object, so prepare() runs on it again, and takes over
		// the index and all attributes.
		SmartsAtom copy = new SmartsAtom(query);
		copy.setIndex(index);
		copy.getAttributes().putAll(attributes);
		return copy;
	}

}
