/*
 * Rule that matches atoms by implicit hydrogen count. A value of -1 accepts any atom with at least
 * one, and any other value needs exactly that count. Objects that are not atoms never match.
 */
package unnamed;

public final class HydrogenCountFilter extends Rule {
	@Override
	public final boolean matches(AbstractChemObject paramChemicalObject) {
		if (!(paramChemicalObject instanceof BaseAtom)) {
			return false;
		}
		BaseAtom localAbstractAtom = (BaseAtom) paramChemicalObject;
		// -1 matches any atom carrying at least one hydrogen
		if (value == -1) {
			if (localAbstractAtom.getImplicitHydrogens() > 0) {
				return true;
			}
		} else if (localAbstractAtom.getImplicitHydrogens() == value) {
			return true;
		}
		return false;
	}

	@Override
	public final int computeValue() {
		return -1;
	}

	public final String toString() {
		StringBuilder localStringBuilder;
		(localStringBuilder = new StringBuilder()).append("h");
		// Example: a value of 2 gives "h2".
		localStringBuilder.append(value);
		return localStringBuilder.toString();
	}
}
