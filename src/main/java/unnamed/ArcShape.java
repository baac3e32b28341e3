/*
 * Builds a drawable arc from its child records and adds it to the caller's third list. The
 * children are first applied to a fresh ArrowLine, then revisited in list order. An endpoint
 * record sets the start, end and sweep around the current geometry center. A direction record
 * attaches arrowheads, and a head-property record sizes only heads that already exist, so
 * direction must come before head properties.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import javax.vecmath.Point2f;

/**
 * A record group describing an arc.
 *
 */
public class ArcShape extends DataGroup {
	
	/**
	 * Create an arc record group.
	 */
	public ArcShape() {
		super(7, "arc");
	}
	
	/**
	 * Children are stored coordinates first and endpoints second, the order applyLists walks them
	 * in.
	 */
	public ArcShape(ObjCoords points, ArcEndpoints uv) {
		this();
		children.add(points);
		children.add(uv);
	}
	
	/**
	 * Builds the arc from the child records and adds it to the third list.
	 */
	@Override
	public final void applyLists(ArrayList firstList, ArrayList secondList, ArrayList thirdList, ArrayList fourthList) {
		ArrowLine curve;
		applyChildren(curve = new ArrowLine(new Point2f(0, 0), new Point2f(0, 0)), children);
		TaggedRecord r;
		Point2f center;
		for(Iterator it = children.iterator(); it.hasNext();) {
			if((r = (TaggedRecord)it.next()) instanceof ArcEndpoints) {
				// The center is read before setStart and setEnd replace the endpoints, so it comes
				// from the geometry the earlier children produced.
				curve.getGeometry().recalculate();
				center = new Point2f(curve.getGeometry().centerX, curve.getGeometry().centerY);
				curve.setStart(new Point2f(((Float)r.getValues().get(0)).floatValue(), ((Float)r.getValues().get(1)).floatValue()));
				curve.setEnd(new Point2f(((Float)r.getValues().get(2)).floatValue(), ((Float)r.getValues().get(3)).floatValue()));
				double startAngle = GeometryUtils.directionAngle(center, curve.getStart(), 0, false);
				double endAngle = GeometryUtils.directionAngle(center, curve.getEnd(), 0, false);
				// Wrapping keeps the sweep non-negative: start 5.5 rad and end 0.5 rad give end
				// 6.78 and a sweep of about 1.28.
				if(endAngle < startAngle) {
					endAngle += 2 * Math.PI;
				}
				curve.setArcAngle((float)(endAngle - startAngle));
			} else if(r instanceof ArrowDirection) {
				int direction;
				// Value 1 adds a current-state head, 2 a saved-state head and 3 both; any other
				// value adds none.
				if((direction = ((Integer)r.getValues().get(0)).intValue()) == 1) {
					curve.setCurrentState(new ArrowShape());
				} else if(direction == 2) {
					curve.setSavedState(new ArrowShape());
				} else if(direction == 3) {
					curve.setCurrentState(new ArrowShape());
					curve.setSavedState(new ArrowShape());
				}
			} else if(r instanceof ArrowHeadProperty) {
				if(curve.getSavedState() != null) {
					curve.getSavedState().setLength(((Float)r.getValues().get(0)).floatValue());
					// Value 0 is the head length, and the angle is the arcsine of value 1 divided
					// by that length.
					curve.getSavedState().setAngle((float)Math.asin(((Float)r.getValues().get(1)).floatValue() / ((Float)r.getValues().get(0)).floatValue()));
				}
				if(curve.getCurrentState() != null) {
					curve.getCurrentState().setLength(((Float)r.getValues().get(0)).floatValue());
					curve.getCurrentState().setAngle((float)Math.asin(((Float)r.getValues().get(1)).floatValue() / ((Float)r.getValues().get(0)).floatValue()));
				}
			}
		}
		thirdList.add(curve);
	}
}
