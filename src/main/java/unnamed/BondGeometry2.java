package unnamed;

import javax.vecmath.Point3f;

/**
 * Remembers where a label attached to a moved atom stood before and after the move, so the move's
 * undo and redo can put it back.
 */
final class BondGeometry2 {

    private final Arrow label;
    private final Point3f before;
    private Point3f after;

    /** Takes the label's position before the move. */
    BondGeometry2(final AtomCoordinatesEdit edit, final Arrow label) {
        this.label = label;
        // Copied, since the label's own point is moved later.
        this.before = new Point3f(label.getPosition());
    }

    /** Takes the label's position after the move. */
    final void capture() {
        // Copied for the same reason; call this once the move is done.
        after = new Point3f(label.getPosition());
    }

    static void redo(final BondGeometry2 geometry) {
        // Nothing to restore until the move has finished and been captured.
        if (geometry.after != null) {
            geometry.label.getPosition().set(geometry.after);
        }
    }

    static void undo(final BondGeometry2 geometry) {
        // Undo needs no capture, because the start is always taken in the constructor.
        geometry.label.getPosition().set(geometry.before);
    }
}
