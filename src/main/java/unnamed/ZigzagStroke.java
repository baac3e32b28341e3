package unnamed;

import java.awt.Shape;
import java.awt.Stroke;

public final class ZigzagStroke implements Stroke {
	/**
	 * Perpendicular offset of the zigzag points from the path; the points
	 * alternate between both sides.
	 */
	private float amplitude = 10.0f;
  
	/**
	 * Distance along the path between successive zigzag points.
	 */
	private float spacing = 10.0f;

	/**
	 * Stroke object for styling of derived shapes.
	 */
	private final Stroke stroke;

	/**
	 * Sets the base stroke, amplitude and spacing.
	 * @param s Stroke
	 * @param theAmplitude float
	 * @param theSpacing float
	 */
	public ZigzagStroke(final Stroke s, 
			final float theAmplitude, 
			final float theSpacing) {
		
		stroke = s;
		amplitude = theAmplitude;
		spacing = theSpacing;
		
	}

	/*
	 *  Derives new shape from existing one.
	 */
	@Override
	public final Shape createStrokedShape(final Shape shape) {
		final java.awt.geom.GeneralPath result1;
	    result1 = new java.awt.geom.GeneralPath();
	    java.awt.geom.PathIterator it1;
	    // Flattening with flatness 1.0 turns curves into line segments, so only move, line and
	    // close need handling.
	    it1 = new java.awt.geom.FlatteningPathIterator(shape.getPathIterator(null), 1.0);
	    float points[] = new float[6];
	    float moveX = 0;
	    float moveY = 0;
	    float lastX = 0;
	    float lastY = 0;
	    float thisX = 0;
	    float thisY = 0;
	    int type = 0;
	    float next = 0;
	    int phase = 0;
	    while (!it1.isDone()) {
	      type = it1.currentSegment(points);
	      switch (type) {
	      case java.awt.geom.PathIterator.SEG_MOVETO:
	        moveX = lastX = points[0];
	        moveY = lastY = points[1];
	        result1.moveTo(moveX, moveY);
	        // The first point sits half a spacing from each subpath start; with spacing 10 points
	        // fall at 5, 15, 25 along the path.
	        next = this.spacing / 2;
	        break;
	      case java.awt.geom.PathIterator.SEG_CLOSE:
	        // Close is handled as a line back to the subpath start, then the path is closed.
	        points[0] = moveX;
	        points[1] = moveY;
	        //fallthru
	      case java.awt.geom.PathIterator.SEG_LINETO:
	        thisX = points[0];
	        thisY = points[1];
	        float dx1;
	        dx1 = thisX - lastX;
	        float dy1;
	        dy1 = thisY - lastY;
	        float distance;
	        distance = (float) Math.sqrt(dx1 * dx1 + dy1 * dy1);
	        if (distance >= next) {
	        	final float r;
	        	// dx1*r and dy1*r are the unit direction; a zero-length segment never reaches here
	        	// because next is positive when spacing is.
	        	r = 1.0f / distance;
	        	while (distance >= next) {
	        		final float x;
	        		final float y;
	        		x = lastX + next * dx1 * r;
	        		y = lastY + next * dy1 * r;
	        		// Even and odd points go to opposite sides, offset by amplitude along the
	        		// perpendicular (dy, -dx).
	        		if ((phase & 1) == 0) {
	        			result1.lineTo(x + amplitude * dy1 * r,
	        					y - amplitude * dx1 * r);
	        		} else {
	        			result1.lineTo(x - amplitude * dy1 * r,
	        					y + amplitude * dx1 * r);
	        		}
	        		next += spacing;
	        		phase++;
	        	}
	        }
	        // Leftover distance carries into the next segment so spacing stays even across
	        // corners.
	        next -= distance;
	        lastX = thisX;
	        lastY = thisY;
	        if (type == java.awt.geom.PathIterator.SEG_CLOSE) {
	          result1.closePath();
	        }
	        break;
	      default:
	        break;
	        // a flattening iterator yields no curve segments
	      }
	      it1.next();
	    }
	    // The zigzag path is only an outline; the base stroke gives it width and style.
	    return this.stroke.createStrokedShape(result1);
	}
}
