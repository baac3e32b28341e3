/*
 * Mirrors the given atoms, the arrows on each atom and the shapes' points across a line through
 * the centre of their union bounds, horizontally or vertically. A mirror keeps that centre in
 * place, so a second flip restores the first, and undo and redo both call the same flip.
 */
package unnamed;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;

import javax.vecmath.Point2f;

/**
 * Flip
 * 
 * UndoableEdit that mirrors the atoms and paths across the center of their
 * bounds; applying it again restores them.
 * 
 */
public final class Flip extends UndoableEdit {

	/**
	 * Copies of the caller's lists, so later changes to those lists do not alter what is flipped.
	 * A null list leaves its copy empty.
	 */
	private final ArrayList				atoms	= new ArrayList(), paths = new ArrayList();
	private final Axis	direction;

	public Flip(final AppContext context, final Axis direction, final ArrayList atoms, final ArrayList paths) {
		super(context);
		this.direction = direction;
		if (atoms != null) {
			this.atoms.addAll(atoms);
		}
		if (paths != null) {
			this.paths.addAll(paths);
		}
	}

	@Override
	public final void redo() {
		flip();
	}

	@Override
	public final String getDescription() {
		return "Flipped " + describeSelection(this.atoms, null, this.paths, null, null) + " " + this.direction;
	}

	@Override
	public final void undo() {
		flip();
	}

	/**
	 * Each coordinate c becomes 2*centre - c. With cx = 5, an x of 2 goes to 8, and flipping again
	 * brings it back to 2.
	 */
	@SuppressWarnings("static-access")
	private void flip() {
		// get bounds of for the points selected, and mirror them across a
		// center line
		final Rectangle2D bounds = GeometryUtils.unionBoundsOfMolecule(atoms, null, paths, false);
		// With nothing to bound, nothing is moved.
		if (bounds != null) {
			final float cx = (float) bounds.getCenterX(), cy = (float) bounds.getCenterY();
			for (final Iterator it = atoms.iterator(); it.hasNext();) {
				final DrawableAtom p = (DrawableAtom) it.next();
				switch (this.direction) {
					case HORIZONTAL:
						p.moveToKeepZ(2 * cx - p.getPosition().x, p.getPosition().y, false);
						break;
					case VERTICAL:
						p.moveToKeepZ(p.getPosition().x, 2 * cy - p.getPosition().y, false);
						break;
				}
				for (final Iterator<Arrow> it2 = p.getArrows().iterator(); it2.hasNext();) {
					final Arrow arrow = it2.next();
					switch (this.direction) {
						case HORIZONTAL:
							arrow.setPosition(2 * cx - arrow.getPosition().x, arrow.getPosition().y);
							break;
						case VERTICAL:
							arrow.setPosition(arrow.getPosition().x, 2 * cy - arrow.getPosition().y);
							break;
					}
				}
			}
			// paths
			for (final Iterator it = paths.iterator(); it.hasNext();) {
				final DrawableShape c = (DrawableShape) it.next();
				// Path points are used when present, else the shape's plain points. The Point2f
				// objects are changed in place.
				ArrayList v = c.getPathPoints();
				if (v == null) {
					v = c.getPoints();
				}
				for (final Iterator<Point2f> it2 = v.iterator(); it2.hasNext();) {
					final Point2f p = it2.next();
					switch (this.direction) {
						case HORIZONTAL:
							p.x = 2 * cx - p.x;
							break;
						case VERTICAL:
							p.y = 2 * cy - p.y;
							break;
					}
				}
			}
		}
	}
}
