package unnamed;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.GeneralPath;
import java.util.ArrayList;

import javax.vecmath.Point2f;

public final class PolylineTool extends Tool {

	/**
	 * Shared by every instance, so the window is set once when the class loads.
	 */
	private static final PolylineSimplifier simplifier = new PolylineSimplifier(); static { simplifier.setWindow(10); }
	
	private int mode = 0;
	
	private Polyline polyline;
	private SnapshotPoint2f hoverPoint;
	
	
	public PolylineTool(AppContext app) {super(app);}
	
	
	@Override
	protected final void onActivate() {app.getCursorHandler().applyCursor(CursorManager.crosshairCursor);}
	
	
	@Override
	public final void onDeactivate() {app.getDocument().getOverlay().pointer = null;}
	
	
	@Override
	protected final void onMouseDragged(MouseEvent e) {
		// Calls Polyline.addPoint...
		if (polyline == null || mode == 1) onMouseMoved(e);
		else {polyline.addPoint(new SnapshotPoint2f(toDocument(e.getX()), toDocument(e.getY())), true); app.repaint();}
	}


	@Override
	protected final void onMouseMoved(MouseEvent e) {
		// If we have yet to initialise hoverPoint, do that now; we add it to the polyline. Otherwise, we move it to the cursor.
		// We snap already defined points, for convenience when closing polylines.
		if (polyline != null) {
			if (hoverPoint != null) {
				Point2f p = new Point2f(toDocument(e.getX()), toDocument(e.getY()));
				Point2f nearest = null;
				for (Point2f tp : polyline.getPoints()) {
					double d = tp.distance(p);
					// The last point is skipped because it is the hover point itself; of several
					// points within range, the one latest in the list wins, not the closest.
					if (tp != polyline.getPoints().get(polyline.getPoints().size() - 1) && d < AppSettings.drawingHoverDistance.value && d < Double.POSITIVE_INFINITY) nearest = tp;
				}
				hoverPoint.set(nearest == null ? p : nearest);
			}
			else {polyline.addPoint(hoverPoint = new SnapshotPoint2f(toDocument(e.getX()), toDocument(e.getY())), false);}
		}

		app.repaint();
	}


	@Override
	protected final void onMousePressed(MouseEvent e) {
		// In mode 0 each press starts a fresh freehand stroke, which the release then finishes.
		if (mode == 0) polyline = new Polyline();

		else {
			if (polyline == null) {
				polyline = new Polyline();
				polyline.addPoint(new SnapshotPoint2f(toDocument(e.getX()), toDocument(e.getY())), true);
			}

			// Releasing near the first point closes the path; the trailing hover point would
			// duplicate that first point, so it is dropped before finishing.
			if (hoverPoint != null && (hoverPoint.distance(polyline.getPoints().get(0)) < AppSettings.drawingHoverDistance.value)) {
				// Removing redundant point
				polyline.getPoints().remove(polyline.getPoints().size() - 1);
				finishPath(true);
			}

			hoverPoint = null;
		}

		app.getDocument().getOverlay().pointer = polyline;
		app.repaint();
	}


	@Override
	protected final void onMouseReleased(MouseEvent e) {
		// Calls finishPath...
		if (mode == 0) finishPath(false);
	}


	@Override
	protected final void onEndClick() {finishPath(false);}

	/** A double-click ends the path being drawn, as a right click does. */
	@Override
	protected final void onMouseClicked(MouseEvent e) {finishPath(false);}

	/** A right click ends the path being drawn before the drawing's menu opens. */
	@Override
	public final void onSuspend(MouseEvent e) {finishPath(false); super.onSuspend(e);}
	

	private void finishPath(boolean temp_IsClosed) {
		// Not to add redundant plot points
		if (polyline == null || polyline.getPoints().size() <= 1 || (polyline.getPoints().size() == 2 && polyline.getPoints().get(0).distance(polyline.getPoints().get(polyline.getPoints().size() - 1)) < AppSettings.drawingHoverDistance.value))
		{/* Don't add polyline */} 
		else {
			Polyline p2 = new Polyline();

			if (mode == 0) {
				// Simplifying the polyline before adding it to the model...
				// The setPoints method only accepts ArrayList<SnapshotPoint2f>, but the simplifier returns ArrayList<Point2f>, hence this reprocessing...
				simplifier.simplify(polyline.getPoints());
				ArrayList<Point2f> tps = simplifier.getSimplified();
				ArrayList<SnapshotPoint2f> ps = new ArrayList<SnapshotPoint2f>();
				// The cast holds only while the simplifier returns the same point objects it was
				// given.
				for (Point2f tp : tps) ps.add((SnapshotPoint2f)tp);
				p2.setPoints(ps);
			} else p2.setPoints(polyline.getPoints());

			p2.setClosed(temp_IsClosed);
			p2.setSimplified(mode == 0);
			app.getDocument().getModel().addPolyline(p2);
		}

		// The model keeps p2, so the working polyline can be dropped.
		polyline = null;
		app.getDocument().getOverlay().pointer = null;
	}
	

	@Override
	protected final void onKeyPressed(KeyEvent e) {
		// Cancel polyline...
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			app.getDocument().getOverlay().pointer = polyline = null;
			hoverPoint = null;
			app.repaint();
		}
	}
	

	@Override
	protected final void onKeyReleased(KeyEvent e) {}


	public final void setMode(int m) {mode = m;}
	
	
	@Override
	protected final void paint(Graphics2D g) {
		// Painting the unfinished polyline...
		if (polyline == null || polyline.getPoints() == null || polyline.getPoints().size() <= 0) return;
		GeneralPath path = new GeneralPath();
		path.moveTo(polyline.getPoints().get(0).x, polyline.getPoints().get(0).y);
		for (int i = 1; i < polyline.getPoints().size(); i++) {
			Point2f tp;
			path.lineTo((tp=polyline.getPoints().get(i)).x, tp.y);
		}
		g.draw(path);
	}
	
}
