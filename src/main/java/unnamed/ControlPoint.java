/*
 * Adds two boolean flags, with getters and setters, to a SnapshotPoint2f and passes the
 * constructors through.
 */
package unnamed;

import javax.vecmath.Point2f;

/**
 * A point that also carries mirrored and selected flags, both false at first.
 */
public final class ControlPoint extends SnapshotPoint2f {

    public ControlPoint() {
    }

    public ControlPoint(final float x, final float y) {
        super(x, y);
    }

    public ControlPoint(final Point2f point) {
        super(point);
    }

    public final boolean isMirrored() {
        // The mirrored flag is kept in the field named hidden.
        return hidden;
    }

    public final void setMirrored(final boolean hidden2) {
        hidden = hidden2;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(final boolean selected2) {
        selected = selected2;
    }

    private boolean selected;
    private boolean hidden;
}
