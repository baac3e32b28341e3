/*
 * Finds which drawing object lies under a pointer position and records it in the document's
 * drawing state as the second object. handleMousePress first clears the marks on the previous
 * second object, then calls findHit. findHit gathers the nearest atom, attachment arrow, bond and
 * shape from the scans below, keeps the closest, and falls back to the smallest shape that
 * contains the point. A hit within AppSettings.drawingHoverDistance is marked and stored; when
 * nothing is hit, the atom, ring, chain and bond-breaker tools receive the point instead. pick and
 * update go through handleMousePress, and isHit uses findHit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import javax.vecmath.Point2f;

public final class HitTester {
    private final AppContext canvas;

    public HitTester(AppContext context) {
        this.canvas = context;
    }

    /**
     * The drawing state whose second object is what the last press hit.
     */
    public final DrawingState getLastPick() {
        return this.canvas.getDocument().getState();
    }

    public final void handleMousePress(float x, float y, boolean checkAtoms, boolean checkAttachments, boolean checkBonds, boolean checkShapes) {
        // The previous hit is undone first: it is shown again, its selected2 flag is cleared and
        // the slot is emptied, so at most one object holds these marks.
        if(this.canvas.getDocument().getState().secondObject != null) {
            this.canvas.getDocument().getState().secondObject.setHidden(false);
            this.canvas.getDocument().getState().secondObject.setSelected2(false);
            this.canvas.getDocument().getState().setSecondObject(null);
        }

        Point2f point = new Point2f(x, y);
        Pair hit;
        // A hit counts only within the hover distance; a containing shape always passes, because
        // findHit reports it at distance 0.
        if((hit = this.findHit(point, checkAtoms, checkAttachments, checkBonds, checkShapes)) != null && ((Double)hit.getSecond()).doubleValue() <= AppSettings.drawingHoverDistance.value) {
            // A shape is given the pressed point through selectHandle; any other drawable is
            // hidden instead, and the setHidden(false) above restores it on the next press.
            if(hit.getFirst() instanceof DrawableShape) {
                DrawableShape shape = (DrawableShape)hit.getFirst();
                shape.selectHandle(point);
            } else {
                ((Drawable)hit.getFirst()).setHidden(true);
            }

            this.canvas.getDocument().getState().setSecondObject((Drawable)hit.getFirst());
        }

        // Because && binds tighter than ||, the else branch runs only when nothing was hit and the
        // current tool is the bond-breaker, ring, chain or atom tool; in every other case
        // secondShape is cleared.
        if(this.canvas.getDocument().getState().secondObject != null || this.canvas.getTools().getCurrentTool() != this.canvas.getTools().getBondBreakerTool() && this.canvas.getTools().getCurrentTool() != this.canvas.getTools().getRingTool() && this.canvas.getTools().getCurrentTool() != this.canvas.getTools().getChainTool() && this.canvas.getTools().getCurrentTool() != this.canvas.getTools().getAtomTool()) {
            this.canvas.getDocument().getState().secondShape = null;
        } else {
            this.canvas.getCurrentTool().setPoint(point.x, point.y);
        }

        // The view is refreshed in both branches, after the state has changed.
        this.canvas.refreshView();
    }

    // Picks the closest candidate; if none is within the hover distance, falls back to the shape containing the point.
    /** Picks the object under the point, as handleMousePress. */
    public final void pick(float x, float y, boolean checkAtoms, boolean checkAttachments, boolean checkBonds, boolean checkShapes) {
        handleMousePress(x, y, checkAtoms, checkAttachments, checkBonds, checkShapes);
    }

    /** Updates the hovered object for the pointer, as handleMousePress. */
    public final void update(float x, float y, boolean checkAtoms, boolean checkAttachments, boolean checkBonds, boolean checkShapes) {
        handleMousePress(x, y, checkAtoms, checkAttachments, checkBonds, checkShapes);
    }

    /**
     * Whether any atom, attachment, bond or shape lies within the hover distance of the point.
     */
    public final boolean isHit(float x, float y) {
        // All four kinds are searched, and a point inside a shape counts as a hit because that
        // fallback comes back at distance 0.
        Pair hit = this.findHit(new Point2f(x, y), true, true, true, true);
        return hit != null && ((Double)hit.getSecond()).doubleValue() <= AppSettings.drawingHoverDistance.value;
    }

    /** Opens the text or label shape for editing. */
    public final void select(DrawableShape shape, boolean compact) {
        // compact is passed unchanged to the edit controller.
        this.canvas.getEditController().setSelectedObject(shape, compact);
    }

    /**
     * Candidates are added in the order atom, attachment, bond, shape, and the strict < below
     * keeps the earlier one on a tie. For example, with a hover distance of 5, an atom at 3 and a
     * bond at 2 give the bond. With an atom at 8 and a shape at 7, the nearest is too far, so the
     * shape containing the point, or null, is returned.
     */
    private Pair findHit(Point2f point, boolean checkAtoms, boolean checkAttachments, boolean checkBonds, boolean checkShapes) {
        Pair containingHit = null;
        ArrayList candidates = new ArrayList(4);
        Pair atomHit;
        if(checkAtoms && !this.canvas.getDocument().getAtoms().isEmpty() && (atomHit = this.findNearestAtom(point)) != null) {
            candidates.add(atomHit);
        }

        Pair attachmentHit;
        if(checkAttachments && (attachmentHit = this.findNearestAtomOrShape(point)) != null) {
            candidates.add(attachmentHit);
        }

        Pair bondHit;
        // Here findNearestShape is the bond scan and findNearestBond is the shape scan.
        if(checkBonds && !this.canvas.getDocument().getBonds().isEmpty() && (bondHit = this.findNearestShape(point)) != null) {
            candidates.add(bondHit);
        }

        if(checkShapes && !this.canvas.getDocument().getShapes().isEmpty()) {
            Pair shapeHit;
            if((shapeHit = this.findNearestBond(point)) != null) {
                candidates.add(shapeHit);
            }

            // The containing shape is looked up whenever shapes are checked, even if a nearer
            // candidate is chosen later.
            containingHit = this.findContainingBond(point);
        }

        if(candidates.isEmpty()) {
            return containingHit;
        } else {
            Pair nearest = null;
            Iterator iterator = candidates.iterator();

            while(iterator.hasNext()) {
                Pair candidate = (Pair)iterator.next();
                if(nearest == null || ((Double)candidate.getSecond()).doubleValue() < ((Double)nearest.getSecond()).doubleValue()) {
                    nearest = candidate;
                }
            }

            return ((Double)nearest.getSecond()).doubleValue() > AppSettings.drawingHoverDistance.value?containingHit:nearest;
        }
    }

    /**
     * Linear scan by Euclidean distance to each atom's location; it returns the atom with its
     * distance as a Double in a Pair, or null when the document has no atoms.
     */
    public final Pair findNearestAtom(Point2f point) {
        if(this.canvas.getDocument().getAtoms().isEmpty()) {
            return null;
        } else {
            DrawableAtom nearest = null;
            double minDistance = Double.POSITIVE_INFINITY;
            Iterator iterator = this.canvas.getDocument().getAtoms().iterator();

            while(iterator.hasNext()) {
                DrawableAtom atom = (DrawableAtom)iterator.next();
                double distance;
                // When two atoms are equally close, the one met first is kept.
                if((distance = (double)point.distance(atom.getLocation())) < minDistance) {
                    minDistance = distance;
                    nearest = atom;
                }
            }

            return nearest == null?null:new Pair(nearest, Double.valueOf(minDistance));
        }
    }

    public final Pair findNear(Point2f point) {
        return findNearestAtom(point);
    }

    /**
     * Scans the attachment arrows of every atom and then of every bond, measuring to each arrow's
     * 2D position, and returns the nearest arrow with its distance as a Pair. With no atoms it
     * returns null at once.
     */
    private Pair findNearestAtomOrShape(Point2f point) {
        if(this.canvas.getDocument().getAtoms().isEmpty()) {
            return null;
        } else {
            Arrow nearest = null;
            double minDistance = Double.POSITIVE_INFINITY;

            Iterator ownerIterator = this.canvas.getDocument().getAtoms().iterator();
            Iterator arrowIterator;
            Arrow arrow;
            while(ownerIterator.hasNext()) {
                DrawableAtom atom = (DrawableAtom)ownerIterator.next();
                arrowIterator = atom.getAttachments().iterator();

                while(arrowIterator.hasNext()) {
                    double distance;
                    if((distance = (double)point.distance((arrow = (Arrow)arrowIterator.next()).getPosition2D())) < minDistance) {
                        minDistance = distance;
                        nearest = arrow;
                    }
                }
            }

            ownerIterator = this.canvas.getDocument().getBonds().iterator();

            while(ownerIterator.hasNext()) {
                DrawableBond bond;
                arrowIterator = (bond = (DrawableBond)ownerIterator.next()).getBonds().iterator();

                while(arrowIterator.hasNext()) {
                    double distance;
                    if((distance = (double)point.distance((arrow = (Arrow)arrowIterator.next()).getPosition2D())) < minDistance) {
                        minDistance = distance;
                        nearest = arrow;
                    }
                }
            }

            return nearest == null?null:new Pair(nearest, Double.valueOf(minDistance));
        }
    }

    /**
     * Finds the nearest bond by the distance from the point to each bond's position, converted to
     * a Point2f by GeometryUtils.
     */
    private Pair findNearestShape(Point2f point) {
        if(this.canvas.getDocument().getBonds().isEmpty()) {
            return null;
        } else {
            DrawableBond nearest = null;
            double minDistance = Double.POSITIVE_INFINITY;
            Iterator iterator = this.canvas.getDocument().getBonds().iterator();

            while(iterator.hasNext()) {
                DrawableBond bond = (DrawableBond)iterator.next();
                double distance;
                if((distance = (double)point.distance(GeometryUtils.toPoint2f(bond.getPosition()))) < minDistance) {
                    minDistance = distance;
                    nearest = bond;
                }
            }

            return nearest == null?null:new Pair(nearest, Double.valueOf(minDistance));
        }
    }

    private Pair findNearestBond(Point2f point) {
        if(this.canvas.getDocument().getShapes().isEmpty()) {
            return null;
        } else {
            DrawableShape nearest = null;
            double minDistance = Double.POSITIVE_INFINITY;
            Iterator iterator = this.canvas.getDocument().getShapes().iterator();

            while(iterator.hasNext()) {
                DrawableShape shape;
                double distance;
                // Shapes whose distanceTo is 0 are skipped here; only findContainingBond can
                // return those.
                if((distance = (shape = (DrawableShape)iterator.next()).distanceTo(point)) > 0.0D && distance < minDistance) {
                    minDistance = distance;
                    nearest = shape;
                }
            }

            return nearest == null?null:new Pair(nearest, Double.valueOf(minDistance));
        }
    }

    // Among the shapes containing the point, picks the one with the smallest bounding area.
    private Pair findContainingBond(Point2f point) {
        if(this.canvas.getDocument().getShapes().isEmpty()) {
            return null;
        } else {
            DrawableShape smallest = null;
            double minArea = Double.POSITIVE_INFINITY;
            Iterator iterator = this.canvas.getDocument().getShapes().iterator();

            while(iterator.hasNext()) {
                DrawableShape shape;
                if((shape = (DrawableShape)iterator.next()).distanceTo(point) == 0.0D) {
                    Point2f minCorner = shape.getMinCorner();
                    Point2f maxCorner = shape.getMaxCorner();
                    double area;
                    // The area is the width times the height of the corner box. For example,
                    // corners (0,0)-(10,5) give 50 and (2,2)-(6,6) give 16, so the second, smaller
                    // shape wins.
                    if((area = (double)((maxCorner.x - minCorner.x) * (maxCorner.y - minCorner.y))) < minArea) {
                        minArea = area;
                        smallest = shape;
                    }
                }
            }

            // A distance of 0 makes this result pass every hover-distance check.
            return smallest == null?null:new Pair(smallest, Double.valueOf(0.0D));
        }
    }
}
