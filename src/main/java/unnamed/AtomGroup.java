package unnamed;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;

/**
 * A group shape: shapes and whole molecules that are selected, moved and drawn as one object.
 * While grouped, the members are taken out of the document's own lists (see GroupCommand), so
 * the group draws them itself. Its start and end corners are kept on the members' bounds.
 */
public class AtomGroup extends DrawableShape {
    private final ArrayList<DrawableShape> shapes;
    private final ArrayList<DrawableMolecule> molecules;

    public AtomGroup() {
        // Both lists start empty, so fitToMembers leaves the corners as the super constructor set
        // them.
        this(new ArrayList<DrawableShape>(), new ArrayList<DrawableMolecule>());
    }

    /** The lists are kept as given, so a caller may fill them afterwards. */
    public AtomGroup(ArrayList<DrawableShape> shapes, ArrayList<DrawableMolecule> molecules) {
        super(null, null, ObjectType.GROUP);
        this.shapes = shapes != null ? shapes : new ArrayList<DrawableShape>();
        this.molecules = molecules != null ? molecules : new ArrayList<DrawableMolecule>();
        // Runs once here. Members added to the lists later do not move the corners until
        // fitToMembers runs again.
        fitToMembers();
    }

    /** The grouped shapes (a live list). */
    public ArrayList<DrawableShape> getMembers() {
        return shapes;
    }

    public ArrayList<DrawableShape> getShapes() {
        return shapes;
    }

    /** The grouped molecules (a live list). */
    public ArrayList<DrawableMolecule> getMolecules() {
        return molecules;
    }

    public final boolean isEmpty() {
        return shapes.isEmpty() && molecules.isEmpty();
    }

    /** Union of the members' bounds, or null when the group is empty. */
    public final Rectangle2D getMemberBounds() {
        Rectangle2D union = null;
        for (DrawableShape shape : shapes) {
            // Members with null bounds are skipped.
            union = add(union, shape.getBounds());
        }
        for (DrawableMolecule molecule : molecules) {
            union = add(union, molecule.getBounds());
        }
        return union;
    }

    private static Rectangle2D add(Rectangle2D union, Rectangle2D r) {
        if (r == null) {
            return union;
        }
        if (union == null) {
            // Cloned, so growing the union never changes a member's own bounds rectangle.
            return (Rectangle2D) r.clone();
        }
        union.add(r);
        return union;
    }

    /** Moves the start and end corners onto the members' bounds; an empty group keeps them. */
    public final void fitToMembers() {
        Rectangle2D bounds = getMemberBounds();
        if (bounds != null) {
            start.set((float) bounds.getMinX(), (float) bounds.getMinY());
            end.set((float) bounds.getMaxX(), (float) bounds.getMaxY());
        }
    }

    @Override
    public void drawBody(Graphics2D g) {
        // Molecules are drawn first, so grouped shapes paint over them; the other draw passes keep
        // the same order.
        for (DrawableMolecule molecule : molecules) {
            molecule.drawBody(g);
        }
        for (DrawableShape shape : shapes) {
            shape.drawBody(g);
        }
    }

    @Override
    public void drawHighlight(Graphics2D g) {
        for (DrawableMolecule molecule : molecules) {
            molecule.drawHighlight(g);
        }
        for (DrawableShape shape : shapes) {
            shape.drawHighlight(g);
        }
    }

    @Override
    public void drawLabels(Graphics2D g) {
        for (DrawableMolecule molecule : molecules) {
            molecule.drawLabels(g);
        }
        for (DrawableShape shape : shapes) {
            shape.drawLabels(g);
        }
        // The group's own labels come last, above the members' labels.
        super.drawLabels(g);
    }

    /** The whole group moves: every member shape and every molecule shifts by the offset. */
    @Override
    public void moveBy(float dX, float dY, boolean someWaySnapping) {
        for (DrawableShape shape : shapes) {
            // Snapping is off so every member shifts by exactly the same offset and the group
            // keeps its layout.
            shape.moveBy(dX, dY, false);
        }
        for (DrawableMolecule molecule : molecules) {
            molecule.translate(dX, dY);
        }
        // The corners shift by the same offset, which keeps them on the members' bounds without
        // recomputing.
        start.add(new Point2f(dX, dY));
        end.add(new Point2f(dX, dY));
    }

    @Override
    public String getName() {
        return "Group";
    }

    /** The copy holds duplicates of the member shapes and molecules. */
    @Override
    public DrawableShape duplicate() {
        ArrayList<DrawableShape> shapeCopies = new ArrayList<DrawableShape>(shapes.size());
        for (DrawableShape shape : shapes) {
            shapeCopies.add(shape.duplicate());
        }
        ArrayList<DrawableMolecule> moleculeCopies = new ArrayList<DrawableMolecule>(molecules.size());
        for (DrawableMolecule molecule : molecules) {
            moleculeCopies.add(molecule.copy2());
        }
        // The constructor fits the copy's corners to the copied members.
        AtomGroup copy = new AtomGroup(shapeCopies, moleculeCopies);
        addChild(copy);
        return copy;
    }

    @Override
    public ArrayList getPathPoints() {
        // A group has no path points; callers get null, not an empty list.
        return null;
    }
}
