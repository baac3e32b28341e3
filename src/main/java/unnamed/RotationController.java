package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;

import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

public final class RotationController {
	private static final AtomShapes atomShapes = new AtomShapes();

	private final MarchingAntsClock boundsTracker = new MarchingAntsClock(this); // highlight animation clock

	private final ArrayList selectedAtoms = new ArrayList(); // active DrawableAtom objects
	private final ArrayList lastAtoms = new ArrayList(); // previously chosen atoms
	private final ArrayList bondCache = new ArrayList(); // cached relevant bonds
	private final ArrayList atomCache = new ArrayList(); // cached affected fragments

	private final ArrayList selectedGraphics = new ArrayList(); // active DrawableShape objects
	private final ArrayList lastGraphics = new ArrayList(); // previously chosen graphics
	Polygon lassoPolygon; // pointer lasso (free-form)
	final AppContext context;
	private Rectangle2D selectionBounds; // tight-fit geometric boundary
	Rectangle2D paddedBounds; // boundary including bonds, expanded by the lasso margin
	private Handle activeHandle = null; // the grabbed anchor (or null)
	private Point2f topLeftCorner; // upper-left corner of the selection area
	private Point2f bottomRightCorner; // lower-right corner of the selection area
	private Point2f marqueeStart; // drag start for rectangle marquee
	private Point2f marqueeEnd; // drag end for rectangle marquee
	private Point3f rotationCenter; // pivot point used for rotation maths
	private boolean centerFixed = false; // true if the user manually moved the center

	public RotationController(final AppContext context) {
		this.context = context;
	}

	/**
	 * records a drag point, either into the lasso polygon or as a corner of the
	 * rectangle marquee
	 */
	public final void extendMarquee(final int x, final int y) {
		// LASSO and SHAPES both gather a free-form polygon; any other mode keeps only the first
		// and latest drag points as marquee corners.
		if (context.getTools().getSelectTool().getMarqueeMode() == MarqueeMode.LASSO || context.getTools().getSelectTool().getMarqueeMode() == MarqueeMode.SHAPES) {
			if (lassoPolygon == null) {
				lassoPolygon = new Polygon();
			}
			lassoPolygon.addPoint(x, y);
		} else {
			// The first point fixes the marquee start; every later point replaces the end, so the
			// rectangle follows the pointer.
			if (marqueeStart == null) {
				marqueeStart = new Point2f(x, y);
			} else {
				marqueeEnd = new Point2f(x, y);
			}
		}
	}

	/** recalculates the visible rectangle enclosing all selected items */
	public final void updateBounds() {
		if (!hasSelection()) {
			return;
		}
		// The tight bounds leave out bonds and padding; handles and the default pivot are placed
		// on them.
		selectionBounds = GeometryUtils.unionBoundsOfMolecule(selectedAtoms, null, selectedGraphics, false);
		paddedBounds = GeometryUtils.unionBoundsOfMolecule(selectedAtoms, getBonds(), selectedGraphics, true);
		// Fall back to the tight bounds when the bond-inclusive union yields nothing.
		if (paddedBounds == null) {
			paddedBounds = selectionBounds;
		}
		// Grow the box by lassoPadding on every side; with a padding of 4 a 100x50 box at (10,20)
		// becomes 108x58 at (6,16). This mutates the rectangle returned by Geometry, so when it
		// fell back to selectionBounds both fields share one object and both grow.
		paddedBounds.setRect(paddedBounds.getMinX() - AppSettings.lassoPadding.value, paddedBounds.getMinY() - AppSettings.lassoPadding.value, paddedBounds.getWidth() + (2 * AppSettings.lassoPadding.value),
				paddedBounds.getHeight() + (2 * AppSettings.lassoPadding.value));
		if (((context.getTools().getCurrentTool() != context.getTools().getSelectTool()) || context.getTools().getSelectTool().getDragMode() != DragMode.ROTATE || !context.getTools().getSelectTool().isDragging())
				&& (context.getTools().getCurrentTool() != context.getTools().getShapeTool() || context.getTools().getShapeTool().getActiveShape() == null)) {
			centerFixed = false;
			updateRotationCenter();
		}
	}

	/** starts or stops the marching ants to match the selection */
	public final void fireSelectionChanged() {
		context.getModel().getEditState().dirty = true;
		// flag bonds between selected atoms, clear the pick and restart the
		// bounding box animation
		if (!selectedAtoms.isEmpty() || !selectedGraphics.isEmpty()) {
			// Bond flags are recomputed across the whole model, so bonds with just one selected
			// end are switched off.
			final Iterator bit = context.getModel().getBonds().iterator();
			while (bit.hasNext()) {
				final DrawableBond bond = (DrawableBond) bit.next();
				bond.setFlagged(isBondSelected(bond));
			}
			context.getModel().getPickState().setSecondObject(null);
			context.getWindow().getMenuBar().updateEnabledState(true);
			// Restarting the tracker keeps the marching-ants outline moving while a selection
			// exists.
			boundsTracker.start();
			// Bounds must be current before the widgets refresh below and before the next paint
			// uses paddedBounds.
			updateBounds();
			updateRotationCenter();
			context.getWidgets().getDialogPanel().refresh();
			context.getWidgets().getPrimaryPanel().refresh();
		} else {
			// else no selection exists, so stop anim and clear
			activeHandle = null;
			boundsTracker.stop();
			context.getWindow().getMenuBar().updateEnabledState(false);
			// Widgets that track the latest molecule refresh by other means, so they are only
			// refreshed here when that setting is off.
			if (!AppSettings.widgetsUpdateWithLatestMolecule.value) {
				context.getWidgets().getDialogPanel().refresh();
				context.getWidgets().getPrimaryPanel().refresh();
			}
		}
	}

	/** draws the selection box while a selection exists */
	public final void paint(final Graphics2D g2d) {
		final float s = (float) AppSettings.scale.value;
		// Two dash patterns offset by one dash length (5) draw alternating colored and white
		// dashes; shifting the phase with the tracker fraction makes them march. Dividing by scale
		// keeps widths and dashes constant on screen.
		final BasicStroke antStroke = new BasicStroke(0.5f / s, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1, new float[] { 5 / s }, boundsTracker.fraction / s); // marching ants outline
		final BasicStroke antStroke2 = new BasicStroke(0.5f / s, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1, new float[] { 5 / s }, (boundsTracker.fraction + 5) / s);
		if ((lassoPolygon != null) && ((context.getTools().getSelectTool().getMarqueeMode() == MarqueeMode.LASSO) || (context.getTools().getSelectTool().getMarqueeMode() == MarqueeMode.SHAPES))) {
			g2d.setStroke(antStroke);
			g2d.setColor(AppSettings.colorLasso.color);
			g2d.draw(lassoPolygon);
			g2d.setStroke(antStroke2);
			g2d.setColor(Color.WHITE);
			g2d.draw(lassoPolygon);
		} else if ((marqueeStart != null) && (marqueeEnd != null) && (context.getTools().getSelectTool().getMarqueeMode() == MarqueeMode.RECT_MARQUEE)) {
			final float maxX = Math.max(marqueeStart.x, marqueeEnd.x);
			final float minX = Math.min(marqueeStart.x, marqueeEnd.x);
			final float maxY = Math.max(marqueeStart.y, marqueeEnd.y);
			final float minY = Math.min(marqueeStart.y, marqueeEnd.y);
			final Rectangle2D.Float rect = new Rectangle2D.Float(minX, minY, maxX - minX, maxY - minY);
			g2d.setStroke(antStroke);
			g2d.setColor(AppSettings.colorLasso.color);
			g2d.draw(rect);
			g2d.setStroke(antStroke2);
			g2d.setColor(Color.WHITE);
			g2d.draw(rect);
		}
		if (hasSelection()) {
			g2d.setStroke(antStroke);
			g2d.setColor(AppSettings.colorLasso.color);
			g2d.draw(paddedBounds);
			g2d.setStroke(antStroke2);
			g2d.setColor(Color.WHITE);
			g2d.draw(paddedBounds);

			final boolean drawAnchors = showsHandles();
			if (drawAnchors && context.getTools().getCurrentTool() == context.getTools().getSelectTool()) {
				// draw 8 handles at the corners and edge midpoints of the
				// selection box
				final float w = (float) (selectionBounds.getMaxX() - selectionBounds.getMinX());
				final float h = (float) (selectionBounds.getMaxY() - selectionBounds.getMinY());
				final Point2f p = new Point2f((float) selectionBounds.getMinX(), (float) selectionBounds.getMinY());
				// Small selections (under 50 units in width or height) get the highlighted handle
				// style.
				atomShapes.setHighlighted((selectionBounds.getWidth() < 50) || (selectionBounds.getHeight() < 50));
				atomShapes.drawAtom(g2d, Handle.TOP_LEFT, p, (activeHandle == Handle.TOP_LEFT), false, 0d);
				// The handles are visited clockwise from top-left, moving half a width or height
				// at a time, so all eight sit on the tight bounds.
				p.x += (w / 2f);
				atomShapes.drawAtom(g2d, Handle.TOP, p, (activeHandle == Handle.TOP), false, 0d);
				p.x += (w / 2f);
				atomShapes.drawAtom(g2d, Handle.TOP_RIGHT, p, (activeHandle == Handle.TOP_RIGHT), false, 0d);
				p.y += (h / 2f);
				atomShapes.drawAtom(g2d, Handle.RIGHT, p, (activeHandle == Handle.RIGHT), false, 0d);
				p.y += (h / 2f);
				atomShapes.drawAtom(g2d, Handle.BOTTOM_RIGHT, p, (activeHandle == Handle.BOTTOM_RIGHT), false, 0d);
				p.x -= (w / 2f);
				atomShapes.drawAtom(g2d, Handle.BOTTOM, p, (activeHandle == Handle.BOTTOM), false, 0d);
				p.x -= (w / 2f);
				atomShapes.drawAtom(g2d, Handle.BOTTOM_LEFT, p, (activeHandle == Handle.BOTTOM_LEFT), false, 0d);
				p.y -= (h / 2f);
				atomShapes.drawAtom(g2d, Handle.LEFT, p, (activeHandle == Handle.LEFT), false, 0d);
			}
			if (drawAnchors) { // draw center-of-rotation compound symbol
				g2d.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE); // draw circle as crisp as possible
				final float circleSize = (float) (AppSettings.anchorBoxWidth.value) / s;
				final Ellipse2D borderedCircle = new Ellipse2D.Float(rotationCenter.x - (circleSize / 2), rotationCenter.y - (circleSize / 2), circleSize, circleSize);
				final float distance = 3 / s;
				final float linePart = (float) (AppSettings.anchorBoxWidth.value / 2) / s;
				final Line2D leftSide = new Line2D.Float(rotationCenter.x - linePart - distance, rotationCenter.y, rotationCenter.x - linePart, rotationCenter.y);
				final Line2D rightSide = new Line2D.Float(rotationCenter.x + linePart + distance, rotationCenter.y, rotationCenter.x + linePart, rotationCenter.y);
				final Line2D topSide = new Line2D.Float(rotationCenter.x, rotationCenter.y - linePart - distance, rotationCenter.x, rotationCenter.y - linePart);
				final Line2D bottomSide = new Line2D.Float(rotationCenter.x, rotationCenter.y + linePart + distance, rotationCenter.x, rotationCenter.y + linePart);
				// The first pass draws a wide shadow stroke and the second a thin lasso-colored
				// stroke over it, so the symbol shows against any background.
				for (int pass = 0; pass < 2; pass++) {
					if (pass == 0) {
						g2d.setStroke(new BasicStroke(4f / (float) AppSettings.scale.value, BasicStroke.CAP_ROUND, BasicStroke.JOIN_BEVEL));
						g2d.setColor(AtomShapes.shadowColor);
					} else {
						g2d.setStroke(new BasicStroke(1f / s, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
						g2d.setColor(AppSettings.colorLasso.color);
					}
					g2d.draw(borderedCircle);
					g2d.draw(leftSide);
					g2d.draw(rightSide);
					g2d.draw(topSide);
					g2d.draw(bottomSide);
				}
				// The circle is filled after its outline and lights up while the anchor itself is
				// being dragged.
				g2d.setColor((context.getTools().getSelectTool().getDragMode() == DragMode.ROTATE_ANCHOR) ? AppSettings.colorHighlight.color : Color.WHITE);
				g2d.fill(borderedCircle);
				g2d.setColor(AppSettings.colorLasso.color);
				g2d.fill(new Ellipse2D.Float(rotationCenter.x - ((0.5f) / s), // draw center dot
						rotationCenter.y - ((0.5f) / s), (1f) / s, 1f / s));
			}
		}
	}

	/** determines whether to draw anchors or not (used from several places) */
	private boolean showsHandles() {
		// A single atom on its own, or a lone label graphic, shows no handles or pivot symbol.
		if (selectedGraphics.isEmpty() && (selectedAtoms.size() == 1)) {
			return false;
		} else if (selectedAtoms.isEmpty() && (selectedGraphics.size() == 1) && (((DrawableShape) selectedGraphics.get(0)).getShapeType() == ObjectType.LABEL)) {
			return false;
		} else {
			return true;
		}
	}

	/** @return largest corner coordinate of the bounding frame */
	public final Point2f getMaximum() {
		return new Point2f((float) selectionBounds.getMaxX(), (float) selectionBounds.getMaxY());
	}

	/** @return 2d projection of the center-of-rotation */
	public final Point2f getCenter() {
		return GeometryUtils.toPoint2f(rotationCenter);
	}

	/** @return 3d projection of the center-of-rotation */
	public final Point3f getRotationCenter() {
		return rotationCenter;
	}

	public final Handle getActiveHandle() {
		return activeHandle;
	}

	/** @return an uncloned collection of DrawableAtom objects */
	public final ArrayList getAtoms() {
		return selectedAtoms;
	}

	/** @return only those bonds with both Atom4s in the selection */
	public final ArrayList getBonds() {
		// The cache is filled lazily from the model's active bonds and stays valid until
		// clearSelection or applySelection empties it. An empty result is rebuilt on every call.
		if (bondCache.isEmpty()) {
			final Iterator bit = context.getModel().getBonds().iterator();
			while (bit.hasNext()) {
				final DrawableBond bond = (DrawableBond) bit.next();
				if (bond.isActive()) {
					bondCache.add(bond);
				}
			}
		}
		return bondCache;
	}

	/** @return all fragments represented by the current picks */
	public final ArrayList getMolecules() {
		// Each fragment is listed once, even when several selected atoms belong to it.
		if (atomCache.isEmpty()) {
			final Iterator ait = selectedAtoms.iterator();
			while (ait.hasNext()) {
				final DrawableAtom atom = (DrawableAtom) ait.next();
				if (!atomCache.contains(atom.getFragment())) {
					atomCache.add(atom.getFragment());
				}
			}
		}
		return atomCache;
	}

	/** @return an ArrayList of selected DrawableShape instances */
	public final ArrayList getShapes() {
		return selectedGraphics;
	}


	public final Point2f getBottomRight() {
		return bottomRightCorner;
	}

	public final Point2f getTopLeft() {
		return topLeftCorner;
	}

	/** @return corner coordinate on a diagonal to the anchor being dragged */
	public final Point2f getScaleOrigin() {
		final Point2f drag = new Point2f(0f, 0f); // diagonal point
		// Gives the opposite point of the captured corners, from which a resize scales. Edge
		// handles fill only the axis they move; the other coordinate stays 0. activeHandle must
		// not be null here, because a switch on a null enum throws NullPointerException.
		switch (activeHandle) {
		case TOP:
			drag.y = bottomRightCorner.y;
			break;
		case TOP_LEFT:
			drag.set(bottomRightCorner);
			break;
		case LEFT:
			drag.x = bottomRightCorner.x;
			break;
		case BOTTOM_LEFT:
			drag.set(bottomRightCorner.x, topLeftCorner.y);
			break;
		case BOTTOM:
			drag.y = topLeftCorner.y;
			break;
		case BOTTOM_RIGHT:
			drag.set(topLeftCorner);
			break;
		case RIGHT:
			drag.x = topLeftCorner.x;
			break;
		case TOP_RIGHT:
			drag.set(topLeftCorner.x, bottomRightCorner.y);
			break;
		default:
			break;
		}
		return drag;
	}

	/** @return smallest corner coordinate of the bounding frame */
	public final Point2f getMinimum() {
		return new Point2f((float) selectionBounds.getMinX(), (float) selectionBounds.getMinY());
	}

	public final boolean hasSelection() {
		if (selectedAtoms.isEmpty() && selectedGraphics.isEmpty()) {
			return false;
		}
		return true;
	}

	// Shorthands the editing actions use.
	public final boolean hasAtoms() { return !selectedAtoms.isEmpty(); }
	public final boolean hasBonds() { return !getBonds().isEmpty(); }
	public final boolean hasMolecules() { return !getMolecules().isEmpty(); }
	public final void clearSelection() { clearSelection(true); }
	public final void setSelection(final ArrayList atoms, final ArrayList shapes) { select(atoms, shapes); }

	/**
	 * tests whether an anchor box has been struck by the given coordinates
	 * 
	 * @return whether a handle was hit
	 */
	public final boolean isOnScaleHandle(final float x, final float y) {
		if (!hasSelection()) {
			return false;
		}
		if (!showsHandles()) {
			return false;
		}
		// Only the first handle in clockwise order within grab distance is taken, so overlapping
		// handles on a tiny box resolve to TOP_LEFT first. A miss leaves activeHandle null.
		activeHandle = null;
		final Point2f mouse = new Point2f(x, y);
		// The grab radius is two units wider than the drawn box and is divided by scale, so it
		// stays the same size on screen.
		final float grabDist = (float) (AppSettings.anchorBoxWidth.value + 2) / (float) AppSettings.scale.value;
		final float selMinX = (float) selectionBounds.getMinX();
		final float selMinY = (float) selectionBounds.getMinY();
		final float selWidth = (float) selectionBounds.getWidth();
		final float selHeight = (float) selectionBounds.getHeight();
		if (mouse.distance(new Point2f(selMinX, selMinY)) < grabDist) {
			activeHandle = Handle.TOP_LEFT;
		} else if (mouse.distance(new Point2f(selMinX + (selWidth / 2), selMinY)) < grabDist) {
			activeHandle = Handle.TOP;
		} else if (mouse.distance(new Point2f(selMinX + selWidth, selMinY)) < grabDist) {
			activeHandle = Handle.TOP_RIGHT;
		} else if (mouse.distance(new Point2f(selMinX + selWidth, selMinY + (selHeight / 2))) < grabDist) {
			activeHandle = Handle.RIGHT;
		} else if (mouse.distance(new Point2f(selMinX + selWidth, selMinY + selHeight)) < grabDist) {
			activeHandle = Handle.BOTTOM_RIGHT;
		} else if (mouse.distance(new Point2f(selMinX + (selWidth / 2), selMinY + selHeight)) < grabDist) {
			activeHandle = Handle.BOTTOM;
		} else if (mouse.distance(new Point2f(selMinX, selMinY + selHeight)) < grabDist) {
			activeHandle = Handle.BOTTOM_LEFT;
		} else if (mouse.distance(new Point2f(selMinX, selMinY + (selHeight / 2))) < grabDist) {
			activeHandle = Handle.LEFT;
		}
		if (activeHandle != null) {
			return true;
		}
		return false;
	}

	/**
	 * used to grab the lassoed area bounding box outline for drag/drop or resize
	 */
	public final boolean isOnRotateHandle(final float x, final float y) {
		if (!hasSelection()) {
			return false;
		}
		// The grab zone is a ring 25 screen units wide just outside paddedBounds; points inside
		// the box do not count as hits.
		final double outerMargin = 25d / AppSettings.scale.value;
		final Area outline = new Area(new Rectangle2D.Double(paddedBounds.getMinX() - outerMargin, paddedBounds.getMinY() - outerMargin, paddedBounds.getWidth() + 2 * outerMargin, paddedBounds.getHeight() + 2
				* outerMargin));
		final Area innerArea = new Area(paddedBounds);
		outline.subtract(innerArea);
		return outline.contains(new Point2D.Float(x, y));
	}

	/** @return whether a point in the canvas is within the selected area */
	public final boolean containsPoint(final float x, final float y) {
		if (!hasSelection()) {
			return false;
		}
		return paddedBounds.contains(x, y);
	}

	/** @return whether the center-of-rotation lies under (x,y) in the canvas */
	public final boolean isOnAnchor(final float x, final float y) {
		if (!hasSelection()) {
			return false;
		}
		final boolean drawAnchors = showsHandles();
		if (drawAnchors && (GeometryUtils.toPoint2f(rotationCenter).distance(new Point2f(x, y)) < (5 / (float) AppSettings.scale.value))) {
			return true;
		} else {
			return false;
		}
	}

	/** Whether retainSelection has an earlier selection to bring back. */
	public final boolean isModifiable() {
		return !hasSelection() && (!lastAtoms.isEmpty() || !lastGraphics.isEmpty());
	}

	/** The tight bounds of the selected items, as updateBounds last computed them. */
	public final Rectangle2D getSelectionBounds() {
		return selectionBounds;
	}

	/** Tells the selection's followers that it changed, as fireSelectionChanged. */
	public final void setChanged(final boolean changed) {
		if (changed) {
			fireSelectionChanged();
		}
	}

	/** brings selection box back if old items still exist */
	public final void retainSelection() {
		if (lastAtoms.isEmpty() && lastGraphics.isEmpty()) {
			return;
		}
		if (hasSelection()) {
			return;
		}
		// Items deleted from the model since they were stored are dropped before the selection is
		// restored.
		lastAtoms.retainAll(context.getModel().getAtoms());
		lastGraphics.retainAll(context.getModel().getShapes());
		select(lastAtoms, lastGraphics);
	}

	public final void resetTracker() {
		boundsTracker.start();
	}

	public final void captureCorners() {
		topLeftCorner = getMinimum();
		bottomRightCorner = getMaximum();
	}

	/**
	 * Ends the marquee or lasso box and announces the selection it left; the picks were already
	 * made, with or without shift.
	 */
	public final void finish(final boolean shift) {
		clearMarquee();
		fireSelectionChanged();
	}

	public final void clearMarquee() {
		lassoPolygon = null;
		marqueeStart = null;
		marqueeEnd = null;
	}

	public final void clearSelection(final boolean clearNow) {
		final Iterator ait = selectedAtoms.iterator();
		while (ait.hasNext()) {
			((DrawableAtom) ait.next()).setFlagged(false);
		}
		final Iterator bit = getBonds().iterator();
		while (bit.hasNext()) {
			((DrawableBond) bit.next()).setFlagged(false);
		}
		final Iterator cit = selectedGraphics.iterator();
		while (cit.hasNext()) {
			((DrawableShape) cit.next()).setFlagged(false);
		}
		// Only a non-empty selection overwrites the stored one, so clearing twice does not lose
		// what can be restored.
		if (!selectedAtoms.isEmpty() || !selectedGraphics.isEmpty()) { // store the last nonempty selection
			lastAtoms.clear();
			lastGraphics.clear();
			lastAtoms.addAll(selectedAtoms);
			lastGraphics.addAll(selectedGraphics);
		}
		selectedAtoms.clear();
		bondCache.clear();
		selectedGraphics.clear();
		atomCache.clear();

		// Bounds are nulled with the selection, so every bounds reader is guarded by hasSelection
		// first.
		paddedBounds = null;
		selectionBounds = null;
		if (clearNow) {
			fireSelectionChanged();
		}
	}

	/**
	 * toggles the selection of items inside a newly drawn rectangle or pointer
	 * lasso, or of a single picked atom/bond/cluster
	 */
	public final void commitSelection(final boolean shiftKey, final boolean altKey) {
		// With shift or alt, existing picks stay and the new hits toggle against them; only the
		// bond and fragment caches are reset.
		if (shiftKey || altKey) { // keep the existing selection
			for (final Iterator bit = getBonds().iterator(); bit.hasNext();) {
				((DrawableBond) bit.next()).setFlagged(false);
			}
			bondCache.clear();
			atomCache.clear();
		} else {
			clearSelection(false);
		}
		if ((lassoPolygon != null) || (marqueeEnd != null)) {
			// The empty default rectangle contains nothing, so a RECT_MARQUEE with no start point
			// selects nothing.
			Shape elementContainer = new Rectangle2D.Float(0f, 0f, 0f, 0f);
			if ((context.getTools().getSelectTool().getMarqueeMode() == MarqueeMode.RECT_MARQUEE) && (marqueeStart != null) && (marqueeEnd != null)) {
				final float maxX = Math.max(marqueeStart.x, marqueeEnd.x);
				final float minX = Math.min(marqueeStart.x, marqueeEnd.x);
				final float maxY = Math.max(marqueeStart.y, marqueeEnd.y);
				final float minY = Math.min(marqueeStart.y, marqueeEnd.y);
				elementContainer = new Rectangle2D.Float(minX, minY, maxX - minX, maxY - minY);
			}
			if ((context.getTools().getSelectTool().getMarqueeMode() == MarqueeMode.LASSO) || (context.getTools().getSelectTool().getMarqueeMode() == MarqueeMode.SHAPES)) {
				elementContainer = lassoPolygon;
			}
			// SHAPES mode picks graphics only, never atoms.
			if (context.getTools().getSelectTool().getMarqueeMode() != MarqueeMode.SHAPES) {
				for (final Iterator ait = context.getModel().getAtoms().iterator(); ait.hasNext();) {
					final DrawableAtom atom = (DrawableAtom) ait.next();
					if (elementContainer.contains(GeometryUtils.toPoint2D(atom.getPoint2D()))) {
						if (atom.isActive()) {
							atom.setFlagged(false);
							selectedAtoms.remove(atom);
						} else {
							atom.setFlagged(true);
							selectedAtoms.add(atom);
						}
					}
				}
			}
			for (final Iterator cit = context.getModel().getShapes().iterator(); cit.hasNext();) {
				final DrawableShape cluster = (DrawableShape) cit.next();
				ArrayList chainCheck;
				// Path points are preferred when a cluster has them; otherwise its plain points
				// are tested.
				if ((chainCheck = cluster.getPathPoints()) == null) {
					chainCheck = cluster.getPoints();
				}
				int hitCount = 0; // count of points inside the shape
				for (final Iterator pit = chainCheck.iterator(); pit.hasNext();) {
					final Point2f point = (Point2f) pit.next();
					if (elementContainer.contains(GeometryUtils.toPoint2D(point))) {
						hitCount++;
					}
				}
				// A cluster needs at least two of its points inside the area to be picked, which
				// guarantees one of its segments lies within.
				if (hitCount > 1) { // at least one segment in bounds
					if (cluster.isActive()) {
						cluster.setFlagged(false);
						selectedGraphics.remove(cluster);
					} else {
						cluster.setFlagged(true);
						selectedGraphics.add(cluster);
					}
				}
			}
		} else {
			if (context.getModel().getPickState().secondObject != null) {
				if ((context.getModel().getPickState().secondObject instanceof DrawableAtom) || (context.getModel().getPickState().secondObject instanceof DrawableBond)) {
					final ArrayList fragment = new ArrayList();
					if (context.getModel().getPickState().secondObject instanceof DrawableAtom) {
						fragment.add((DrawableAtom) context.getModel().getPickState().secondObject);
					} else {
						final DrawableBond bond = (DrawableBond) context.getModel().getPickState().secondObject;
						fragment.add(bond.getFirstAtom());
						fragment.add(bond.getSecondAtom());
					}
					// Alt plus shift widens a picked atom or bond to its whole fragment; for a
					// bond the first atom's fragment is used.
					if (altKey && shiftKey) { // extend to whole fragment
						final DrawableAtom chosen = (DrawableAtom) fragment.get(0);
						fragment.clear();
						fragment.addAll(chosen.getFragment().getAtoms());
						context.getModel().getPickState().setSecondObject(null);
					}
					final Iterator ait = fragment.iterator();
					while (ait.hasNext()) {
						final DrawableAtom atom = (DrawableAtom) ait.next();
						if (atom.isActive()) {
							atom.setFlagged(false);
							selectedAtoms.remove(atom);
						} else {
							atom.setFlagged(true);
							selectedAtoms.add(atom);
						}
					}
				} else if (context.getModel().getPickState().secondObject instanceof DrawableShape) {
					final DrawableShape cluster = (DrawableShape) context.getModel().getPickState().secondObject;
					if (cluster.isActive()) {
						cluster.setFlagged(false);
						selectedGraphics.remove(cluster);
					} else {
						cluster.setFlagged(true);
						selectedGraphics.add(cluster);
					}
				}
			}
		}
		fireSelectionChanged();
	}

	/** @return whether the bond connects two selected atoms */
	private static boolean isBondSelected(final DrawableBond bond) {
		if (bond.getFirstAtom().isActive() && bond.getSecondAtom().isActive()) {
			return true;
		}
		return false;
	}

	/**
	 * places the center-of-rotation at the middle of the selection bounds,
	 * unless the user has fixed it
	 */
	public final void updateRotationCenter() {
		// A null pivot is always created, even when the user has fixed the center.
		if (hasSelection() && (!centerFixed || (rotationCenter == null))) {
			rotationCenter = new Point3f((float) selectionBounds.getCenterX(), (float) selectionBounds.getCenterY(), 0f);
		}
	}

	/**
	 * sets the center-of-rotation when the rotate-anchor is dragged: snaps to
	 * the nearest selected atom if one is close to the mouse
	 */
	public final void moveAnchor(final float x, final float y) {
		centerFixed = true;
		Point3f nearest = null; // position of the nearest atom
		// Only atoms closer than 5 units to the mouse are snap targets; the closest of those wins.
		double nearestDist = 5.0d; // initially, only acceptable within tight range
		final Point2f mousePoint = new Point2f(x, y);
		for (final Iterator ait = selectedAtoms.iterator(); ait.hasNext();) {
			final DrawableAtom atom;
			Point2f p;
			float atomDist;
			if ((atomDist = (p = (atom = (DrawableAtom) ait.next()).getPoint2D()).distance(mousePoint)) < nearestDist) {
				nearestDist = atomDist;
				nearest = atom.getPoint3D();
			}
		}
		if (nearest != null) {
			// The existing pivot object is updated in place, so rotationCenter must already exist;
			// callers holding it from getRotationCenter see the change.
			rotationCenter.set(nearest);
		} else { // else no atom is close: just place in canvas
			rotationCenter.set(x, y, 0f);
		}
	}

	/** sets the selection to be items of the selected ExpandableMolecules */
	public final void selectGroups(final ArrayList selectedMolecules) {
		final ArrayList select = new ArrayList();
		final Iterator mit = selectedMolecules.iterator();
		while (mit.hasNext()) {
			select.addAll(((DrawableMolecule) mit.next()).getAtoms());
		}
		select(select, new ArrayList(0));
	}

	/** sets to an arbitrary collection of actionable objects */
	public final void select(final ArrayList atoms, final ArrayList graphics) {
		// Clearing first stores the old selection for retainSelection before the new items are
		// added.
		clearSelection(false);
		if (atoms != null) {
			selectedAtoms.addAll(atoms);
		}
		if (graphics != null) {
			selectedGraphics.addAll(graphics);
		}
		if (hasSelection()) {
			final Iterator ait = selectedAtoms.iterator();
			while (ait.hasNext()) { // turn on rim halo for atoms
				((DrawableAtom) ait.next()).setFlagged(true);
			}
			final Iterator bit = context.getModel().getBonds().iterator();
			while (bit.hasNext()) { // include related bonds in halo
				final DrawableBond bond = (DrawableBond) bit.next();
				bond.setFlagged(isBondSelected(bond));
			}
			final Iterator git = selectedGraphics.iterator();
			while (git.hasNext()) { // select contained shapes
				((DrawableShape) git.next()).setFlagged(true);
			}
		}
		fireSelectionChanged();
		context.repaintCanvas();
	}

	/**
	 * selects the atoms of the molecule after the one holding the first
	 * selected atom, looping around; without selected atoms, selects the last
	 * molecule
	 */
	public final void selectPreviousFragment() {
		if (context.getModel().getMolecules().isEmpty()) {
			return; // nothing to select
		}
		if (!hasSelection() || selectedAtoms.isEmpty()) { // if no selection, go to the last molecule
			select((context.getModel().getMolecules().get(context.getModel().getMolecules().size() - 1)).getAtoms(), new ArrayList(0));
		} else { // move to the following one, wrapping to the first
			final ArrayList molecules = context.getModel().getMolecules();
			int nextMolecule = 0;
			// The last molecule is never tested, so a selection in it or in none wraps to index 0.
			// A selection in molecule i moves to i+1.
			for (int i = 0; i < (molecules.size() - 1); i++) {
				if (((DrawableMolecule) molecules.get(i)).getAtoms().contains(selectedAtoms.get(0))) {
					nextMolecule = i + 1;
				}
			}
			select(((DrawableMolecule) molecules.get(nextMolecule)).getAtoms(), new ArrayList(0));
		}
		context.repaintCanvas();
	}

	/**
	 * selects the graphic DrawableShape after the first selected one, looping around;
	 * without selected graphics, selects the last one
	 */
	public final void selectNextShape() {
		if (context.getModel().getShapes().isEmpty()) {
			return;
		}
		final ArrayList graphics = new ArrayList(1);
		if (!hasSelection() || selectedGraphics.isEmpty()) {
			graphics.add(context.getModel().getShapes().get(context.getModel().getShapes().size() - 1));
		} else {
			int nextCluster = 0;
			// Same wrap rule as fragments: a selection in the last graphic or in no graphic in the
			// list returns to index 0.
			for (int i = 0; i < (context.getModel().getShapes().size() - 1); i++) {
				if (context.getModel().getShapes().get(i) == selectedGraphics.get(0)) {
					nextCluster = i + 1;
				}
			}
			graphics.add(context.getModel().getShapes().get(nextCluster));
		}
		select(new ArrayList(0), graphics);
		context.repaintCanvas();
	}

	/**
	 * @return true if there is no current selection but a previous one that
	 *         could be restored
	 */
	public final boolean hasStaleSelection() {
		// Removing deleted items here changes the stored selection as a side effect of the query.
		lastAtoms.retainAll(context.getModel().getAtoms());
		lastGraphics.retainAll(context.getModel().getShapes());
		if (!hasSelection() && (!lastAtoms.isEmpty() || !lastGraphics.isEmpty())) {
			return true;
		}
		return false;
	}

	/** lets the center-of-rotation be recomputed from the selection bounds */
	public final void setAnchorMoving(final boolean isMultipleSelection) {
		centerFixed = false;
	}

	public final void setActivePlacement(final Handle handle) {
		activeHandle = handle;
	}
}
