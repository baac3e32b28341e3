package unnamed;

import java.util.Comparator;

/**
 * Orders pairs by the index of their first component.
 */
final class IdComparator implements Comparator {

	/**
	 * Created by the owning elemental composition.
	 */
	IdComparator(ElementalComposition elementalComposition) {}

	/**
	 * Both arguments must be Pairs whose first component is Indexed, or the casts throw
	 * ClassCastException.
	 */
	public final int compare(Object o1, Object o2) {
		//The first component of each pair is compared by its index.
		return Integer.valueOf(((VectorMath) ((Pair) o1).getFirst()).getIndex()).compareTo(Integer.valueOf(((VectorMath) ((Pair) o2)
			.getFirst()).getIndex()));
	}
}
