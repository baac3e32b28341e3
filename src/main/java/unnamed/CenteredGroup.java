package unnamed;

import java.util.ArrayList;

/**
 * An undoable move of whole molecules and shapes by one offset, as centring on the page records it.
 * The molecules also move in depth, so a centred structure sits at depth zero.
 */
public final class CenteredGroup extends UndoableEdit {

    private final float dx;
    private final float dy;
    private final float dz;
    private final Axis direction;
    private final ArrayList molecules = new ArrayList();
    private final ArrayList shapes = new ArrayList();

    public CenteredGroup(final AppContext context, final float dx, final float dy, final float dz, final Axis direction,
            final ArrayList molecules, final ArrayList shapes) {
        super(context);
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
        this.direction = direction;
        // The lists are copied, so later changes to the caller's lists do not change what undo and
        // redo move; null means none.
        if (molecules != null) {
            this.molecules.addAll(molecules);
        }
        if (shapes != null) {
            this.shapes.addAll(shapes);
        }
    }

    @Override
    public final void redo() {
        move(dx, dy, dz);
    }

    @Override
    public final void undo() {
        // Undo moves by the negated offset, so redo then undo returns every position to where it
        // was, up to float rounding.
        move(-dx, -dy, -dz);
    }

    private void move(final float x, final float y, final float z) {
        for (final DrawableMolecule molecule : (ArrayList<DrawableMolecule>) molecules) {
            // moved as atoms move, with their charges and other attachments
            for (final DrawableAtom atom : (ArrayList<DrawableAtom>) molecule.getAtoms()) {
                atom.moveToXYZ(atom.getPosition3D().x + x, atom.getPosition3D().y + y, atom.getPosition3D().z + z);
            }
            // Called once per molecule, after all its atoms have moved.
            molecule.positionsChanged();
        }
        for (final DrawableShape shape : (ArrayList<DrawableShape>) shapes) {
            // Shapes move only in the plane; dz does not apply to them.
            shape.moveBy(x, y, false);
        }
    }

    @Override
    public final String getDescription() {
        // The axis is added only when the move was not on both axes.
        return "Centered " + describeSelection(null, null, shapes, molecules, null)
                + (direction == Axis.BOTH ? "" : " " + direction);
    }
}
