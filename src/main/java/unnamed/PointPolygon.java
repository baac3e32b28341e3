/*
 * Ordered list of Point2D vertices forming a closed outline. It tracks the smallest x seen as
 * points are added, so outlines can be sorted left to right, and it can test its winding
 * direction.
 */
package unnamed;

import java.awt.geom.Point2D;
import java.util.ArrayList;

final class PointPolygon extends ArrayList implements Comparable {

    /**
     * Starts at positive infinity, so an empty polygon sorts after any polygon that holds a point,
     * and two empty polygons compare equal.
     */
    private double minX;

    PointPolygon() {
        this.minX = Double.POSITIVE_INFINITY;
    }

    public final synchronized boolean addPoint(Point2D point) {
        this.minX = Math.min(this.minX, point.getX());
        return super.add(point);
    }

    @Override
    public final int compareTo(Object other) {
        return Double.valueOf(this.minX).compareTo(Double.valueOf(((PointPolygon) other).minX));
    }

    // Shoelace-style sum over the closed outline; negative means clockwise in y-down coordinates
    public final boolean isClockwise() {
    	double d = 0.0D;
    	
    	if (size() != 0) {
            Point2D previous = (Point2D) get(0);
            for (int i = 1; i < size(); i++) {
            	Point2D current = (Point2D) get(i);
                d += (current.getX() - previous.getX()) * (current.getY() + previous.getY());
                previous = current;
            }
            // Closing edge from the last point back to the first. With one point this term is 0,
            // so a single point or an empty list reports false.
            d += (((Point2D) get(0)).getX() - previous.getX()) * (((Point2D) get(0)).getY() + previous.getY());
        }
        return d < 0.0D;
    }
    
    /**
     * Sends plain list adds through addPoint so minX stays current; an element that is not a
     * Point2D throws ClassCastException.
     */
    @Override
    public final boolean add(Object o) {
    	return addPoint((Point2D) o);
    }
}
