/*
 * Records a turn of atoms and shapes as a reversible step. Redo turns them by the stored angle
 * about a fixed origin, and undo by its negation, both through the same rotate routine. The atom
 * and shape lists are copied when the edit is built, so later changes to the caller's lists do not
 * alter what the edit moves.
 */
package unnamed;

import java.util.ArrayList;

import javax.vecmath.Point2f;

/**
 * An undoable turn of atoms (with their attached labels) and shapes about one point. The angle is
 * in radians, counter-clockwise on screen. When labels are turned too, each atom's text turns with
 * it.
 */
public final class RotateEdit extends UndoableEdit {
    private final Point2f origin;
    private final double angle;
    private final boolean rotateLabels;
    private final ArrayList atoms = new ArrayList();
    private final ArrayList shapes = new ArrayList();

    public RotateEdit(AppContext context, Point2f origin, double angle, boolean rotateLabels, ArrayList atoms, ArrayList shapes) {
        super(context);
        // Copied so that moving the caller's point afterwards does not shift the pivot of a later
        // undo or redo.
        this.origin = new Point2f(origin);
        this.angle = angle;
        this.rotateLabels = rotateLabels;
        if (atoms != null) {
            this.atoms.addAll(atoms);
        }
        if (shapes != null) {
            this.shapes.addAll(shapes);
        }
    }

    @Override
    public final void redo() {
        rotate(angle);
    }

    @Override
    public final void undo() {
        rotate(-angle);
    }

    /**
     * Each atom keeps its distance to the origin while its direction angle gains da, and the sine
     * term is subtracted from origin.y. Example: for an atom at distance 2 whose angle becomes
     * π/2, x = origin.x and y = origin.y - 2.
     */
    private void rotate(double da) {
        for (DrawableAtom a : (ArrayList<DrawableAtom>) atoms) {
            double theta = GeometryUtils.directionAngle(origin, a.getPosition2D(), 0.0, false) + da;
            double radius = origin.distance(a.getPosition2D());
            a.moveToKeepZ((float) (origin.x + radius * Math.cos(theta)), (float) (origin.y - radius * Math.sin(theta)), false);
            if (rotateLabels) {
                // The label turns by -da, the opposite sign to the position angle, and is then
                // folded back into range.
                a.setTextRotation(GeometryUtils.normalizeAngleFolded(a.getTextRotation() - da, false, false));
            }
            // Arrows listed by the atom are moved about the same origin in the same way, and their
            // own angle gains +da.
            for (Arrow arrow : (ArrayList<Arrow>) a.getBonds()) {
                Point2f p = arrow.getPosition2D();
                double arrowTheta = GeometryUtils.directionAngle(origin, p, 0.0, false) + da;
                double arrowRadius = origin.distance(p);
                arrow.setAngle(arrow.getAngle() + da);
                arrow.setPosition((float) (origin.x + arrowRadius * Math.cos(arrowTheta)), (float) (origin.y - arrowRadius * Math.sin(arrowTheta)));
            }
        }
        for (DrawableShape shape : (ArrayList<DrawableShape>) shapes) {
            shape.rotateBy(da, origin);
        }
    }

    @Override
    public final String getDescription() {
        return "Rotated " + describeSelection(atoms, null, shapes, null, null) + " by "
                + Math.round(Math.toDegrees(angle)) + CharacterName.DEGREE_SIGN;
    }
}
