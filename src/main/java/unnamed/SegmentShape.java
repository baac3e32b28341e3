package unnamed;

import javax.vecmath.Point3f;

/**
 * Something on a bond that the bracket tool can pick: the bond itself or the bracket on it.
 */
public interface SegmentShape {

    /** The middle of the bond, where the pick is measured from. */
    Point3f getSegment();

    void setSelected(boolean selected);

    void setHighlighted(boolean highlighted);
}
