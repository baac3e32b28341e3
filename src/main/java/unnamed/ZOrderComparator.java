/*
 * Sorts drawable shapes in ascending order by their z-order attribute, parsed as an int. A shape
 * without the attribute counts as -1, so it sorts before shapes whose order is zero or above. The
 * constructor argument is not used.
 */
package unnamed;

import java.util.Comparator;

final class ZOrderComparator implements Comparator {

	@Override
	public final int compare(Object o1, Object o2) {
		DrawableShape d1 = (DrawableShape) o1;
		DrawableShape d2 = (DrawableShape) o2;
		// Example: a shape with the value "3" and a shape without the attribute compare as 3
		// against -1, so the shape without it comes first. A value that is not numeric makes
		// Integer.valueOf throw NumberFormatException.
		return Integer
				.valueOf(d1.getAttributes().containsKey("chemdraw_z_order") ? Integer.valueOf(
						(String) d1.getAttributes().get("chemdraw_z_order")).intValue() : -1).compareTo(
						Integer.valueOf(d2.getAttributes().containsKey("chemdraw_z_order") ? Integer.valueOf(
								(String) d2.getAttributes().get("chemdraw_z_order")).intValue() : -1));
	}

	ZOrderComparator(ChemicalDrawingBase drawingBase) {
	}
}
