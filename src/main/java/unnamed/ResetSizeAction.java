/*
 * Undoable edit that resets an image shape's size. The constructor copies the current start and
 * end points. The first redo calls normalizeBounds and saves the resulting points; later redos
 * restore those saved points instead of normalising again. Undo always puts back the original
 * points, and a null target makes every step do nothing.
 */
package unnamed;

import javax.vecmath.Point2f;

public final class ResetSizeAction
extends UndoableEdit {

    private final ImageShape target;

    private final Point2f originalStart;

    private final Point2f originalEnd;

    private Point2f savedStart;

    private Point2f savedEnd;

    public ResetSizeAction(final AppContext appContext,
                           final ImageShape target) {

        super(appContext);
        this.target = target;

        originalStart = target == null ?
                        null :
                        new Point2f(target.getStart());

        originalEnd = target == null ?
                        null :
                        new Point2f(target.getEnd());

    }

    @Override
    public final void redo() {

        if (target != null) {
            // A null savedStart marks the first redo, so normalizeBounds runs only once.
            if (savedStart == null) {
                target.normalizeBounds();
                savedStart = new Point2f(target.getStart());
                savedEnd = new Point2f(target.getEnd());
            } else {
                target.setStart(savedStart);
                target.setEnd(savedEnd);
            }
        }

    }

    @Override
    public final String getDescription() {

        // Uses the target's name in lower case; a target named "Image" gives "Reset image size".
        return "Reset " + target.getName().toLowerCase() + " size";

    }

    @Override
    public final void undo() {

        if (target != null) {
            target.setStart(originalStart);
            target.setEnd(originalEnd);
        }

    }
}
