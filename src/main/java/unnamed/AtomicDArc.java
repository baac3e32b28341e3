package unnamed;

import java.util.ArrayList;

import javax.vecmath.Point2f;

/**
 * An atom marker of the ATOMIC_D type, drawn as four lobes.
 */
public final class AtomicDArc extends AtomMarker {

	/**
	 * Constructs a new atomic d arc.
	 */
	public AtomicDArc(Point2f p1, Point2f p2, boolean[] style) {
		super(p1, p2, AtomType.ATOMIC_D, style);
	}

	/* (non-Javadoc)
	 * @see unnamed.AtomMarker#addShapes(java.util.ArrayList)
	 */
	public final void addShapes(ArrayList trapezoids) {
		// Four equal lobes set at angles of pi/2, 3pi/2, 0 and pi radians, a quarter turn apart.
		trapezoids.add(createTrapezoid(1, 0.8f, 0.95f, 0.01f, 1.5707963267948966));
		trapezoids.add(createTrapezoid(1, 0.8f, 0.95f, 0.01f, 4.71238898038469));
		trapezoids.add(createTrapezoid(1, 0.8f, 0.95f, 0.01f, 0.0));
		trapezoids.add(createTrapezoid(1, 0.8f, 0.95f, 0.01f, Math.PI));
	}

	/**
	 * Create a copy of the atomic d arc.
	 */
	public final DrawableShape duplicate() {
		// The points are copied so the copy shares no mutable geometry; the style array is passed
		// as it is.
		AtomicDArc ao = new AtomicDArc(new Point2f(start), 
			new Point2f(end), style);
		
		super.copyPropertiesTo(ao);
		return ao;
	}

}
