/*
 * Checks the order ZOrderComparator gives to shapes by their stored z-order attribute. Shapes
 * without the attribute sort before the numbered ones, numbered ones sort ascending, and a
 * non-numeric value makes compare throw.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.vecmath.Point2f;

import org.junit.jupiter.api.Test;

/**
 * Imported shapes are stacked by their stored z-order; shapes without one go to the back.
 */
class ZOrderComparatorTest {

	/**
	 * Every shape has the same corners, so only the z-order attribute can decide its place; a null
	 * z leaves the attribute unset.
	 */
	private static DrawableShape shape(ObjectType type, String z) {
		DrawableShape shape = DrawableShape.create(new Point2f(0, 0), new Point2f(10, 10), type);
		if (z != null) {
			shape.getAttributes().put("chemdraw_z_order", z);
		}
		return shape;
	}

	@Test
	void shapesSortBackToFrontByZOrder() {
		DrawableShape front = shape(ObjectType.RECTANGLE, "3"), middle = shape(ObjectType.OVAL, "0"),
				none = shape(ObjectType.LINE, null);
		List<DrawableShape> shapes = new ArrayList<>(Arrays.asList(front, none, middle));
		shapes.sort(new ZOrderComparator(null));
		// The expected order is the unset shape, then "0", then "3", which is back to front.
		assertEquals(Arrays.asList(none, middle, front), shapes);
	}

	@Test
	void nonNumericZOrderIsRejected() {
		// "top" cannot be parsed as a number, so the NumberFormatException comes out of compare
		// uncaught.
		assertThrows(NumberFormatException.class,
				() -> new ZOrderComparator(null).compare(shape(ObjectType.OVAL, "top"), shape(ObjectType.OVAL, "1")));
	}
}
