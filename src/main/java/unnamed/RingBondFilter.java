package unnamed;

/**
 * Matches bonds that belong to at least one ring.
 */
public final class RingBondFilter extends Rule {

	/* (non-Javadoc)
	 * @see unnamed.Rule#computeValue()
	 */
	public final int computeValue() {
		// A fixed value of 0 that does not depend on the object.
		return 0;
	}

	/* (non-Javadoc)
	 * @see unnamed.Rule#matches(unnamed.AbstractChemObject)
	 */
	public final boolean matches(AbstractChemObject object) {
		// Atoms and any other objects never match; only bonds that lie in at least one ring do.
		if (!(object instanceof Bond)) return false;
		// Every bond is asked for its rings, so getRings must never return null.
		if (((Bond)object).getRings().isEmpty()) return false;
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public final String toString() {
		return "@";
	}
}
