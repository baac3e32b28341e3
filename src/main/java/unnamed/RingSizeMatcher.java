package unnamed;

public final class RingSizeMatcher extends Rule {
	@Override
	final public boolean matches(AbstractChemObject atom) {
		// A value of -1 matches any ring atom. Any other value must equal the number of rings the
		// atom is in.
		if (!(atom instanceof BaseAtom))
			return false;
		// A value of -1 matches any atom that is in at least one ring
		BaseAtom atom4 = (BaseAtom) atom;
		if (value == -1) {
			if (atom4.getRings().isEmpty())
				return false;
			else
				return true;
		}
		if (atom4.getRings().size() == value)
			return true;
		return false;
	}

	@Override
	final public int computeValue() {
		// -1 is the default, meaning "in any ring".
		return -1;
	}

	@Override
	final public String toString() {
		return "R" + value;
	}
}
