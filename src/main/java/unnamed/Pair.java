/*
 * Mutable holder of two objects whose equality depends on order, so (a, b) does not equal (b, a);
 * both fields must be non-null for containsEither, equals and toString.
 */
package unnamed;

public final class Pair {

	private Object first;

	private Object second;

	public Pair(Object first, Object second) {
		this.first = first;
		this.second = second;
	}

	public final Object getFirst() {
		return first;
	}

	public final Object getSecond() {
		return second;
	}

	public final boolean containsEither(Object obj) {
		// Compares with equals, not identity; a null first or second throws NullPointerException.
		return first.equals(obj) || second.equals(obj);
	}

	public final void setFirst(Object first) {
		this.first = first;
	}
	
	public final void setSecond(Object second) {
		this.second = second;
	}
	
	@Override
	public final String toString() {
		StringBuilder str = new StringBuilder();
		str.append(first.toString());
		str.append(' ');
		str.append(second.toString());
		return str.toString();
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof Pair) {
			Pair other = (Pair) obj;
			if (first.equals(other.first) && second.equals(other.second)) {
				return true;
			}
			return false;
		}
		return false;
	}
}
