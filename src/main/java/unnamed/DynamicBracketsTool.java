/*
 * Mouse tool that pairs bonds by dragging from one to another. Moving the pointer picks through
 * the picker and may switch the selection to a nearby bracket handle. Pressing while a bond is
 * selected records it and starts a rubber-band line at its segment point, and dragging moves the
 * line's end to the closest bond or the pointer. Releasing on another bond either unlinks the two
 * handles when they are already linked, or pairs the bonds with an undoable action. The gesture
 * lives in the model's drawing state (selected, startPoint, endPoint), which paint reads to draw
 * the line.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.util.Iterator;

import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

public final class DynamicBracketsTool extends Tool {

	private int mode;

	private boolean dragging;

	/**
	 * Bond that was selected when the button went down. It stays null when the press found nothing
	 * or a bracket handle, and dragging then does nothing; a release that reaches the last step
	 * sets it back to null.
	 */
	private DrawableBond pressedBond;

	public DynamicBracketsTool(AppContext ctxt) {
		super(ctxt);
		mode = 0;
		dragging = false;
	}

	@Override
	protected final void onDeactivate() {
		// Drops the selection so nothing stays picked once another tool takes over.
		context.getModel().getState().pick(null);
	}

	@Override
	protected final void onActivate() {
		prepareSelect();
	}

	@Override
	protected final void onMouseDragged(MouseEvent e) {
		if (pressedBond != null) {
			// Runs the nearest-bond search again at the pointer, which also clears the old
			// selection. The line's end snaps to the segment point of a bond within the pick
			// radius and otherwise follows the pointer.
			selectClosest(toModel(e.getX()), toModel(e.getY()));
			if (context.getModel().getState().selected != null) {
				DrawableBond bond = (DrawableBond) context.getModel().getState().selected;
				context.getModel().getState().setEndPoint(GeometryUtils.toPoint2f(bond.getSegment()), false);
			} else {
				context.getModel().getState().setEndPoint(new Point2f(toModel(e.getX()), toModel(e.getY())), false);
			}
			context.repaint();
		}
	}

	@Override
	protected final void onMouseMoved(MouseEvent e) {
		if (context.getModel().getBonds().size() > 0) {

			Point2f point = new Point2f(toModel(e.getX()), toModel(e.getY()));
			// The picker may set state.selected; a bond picked here is the baseline that a handle
			// must beat below.
			context.getPicker().pick(point.x, point.y, false, false, true, false);
			BracketDrawable atom = null;
			float f = Float.POSITIVE_INFINITY;

			// f starts at infinity, so with no bond picked, any visible handle within PICK_RADIUS
			// can win. With a bond picked, a handle must be nearer than that bond's segment point:
			// a bond at distance 5 loses to a handle at 3 if 3 is within the radius.
			if (context.getModel().getState().selected != null
					&& (context.getModel().getState().selected instanceof DrawableBond)) {
				f = GeometryUtils.toPoint2f(context.getModel().getState().selected.getSegment())
						.distance(point);
			}

			// Pick the nearest visible handle that is closer than the current selection.
			for (Iterator iterator = context.getModel().getBonds().iterator(); iterator.hasNext();) {
				DrawableBond bond1 = (DrawableBond) iterator.next();
				float f1;
				if (bond1.getHandle() != null && bond1.getHandle().isVisible()
						&& (f1 = bond1.getHandle().getPosition().distance(point)) < f
						&& f1 <= Settings.PICK_RADIUS.value) {
					f = f1;
					atom = bond1.getHandle();
				}
			}

			if (atom != null) {

				// The earlier selection loses both its selected and highlighted flags before the
				// handle is picked, so only the handle shows as selected.
				if (context.getModel().getState().selected != null) {
					context.getModel().getState().selected.setSelected(false);
					context.getModel().getState().selected.setHighlighted(false);
					context.getModel().getState().pick(null);
				}
				atom.setSelected(true);
				context.getModel().getState().pick(atom);
				context.repaint();
			}
		}
	}

	@Override
	protected final void onMousePressed(MouseEvent e) {
		// Starts the gesture only when bonds exist. Any selection that is not a bracket handle is
		// taken to be a bond.
		if (context.getModel().getBonds().size() > 0 && context.getModel().getState().selected != null
				&& !(context.getModel().getState().selected instanceof BracketDrawable)) {
			pressedBond = (DrawableBond) context.getModel().getState().selected;
			// The line starts at the bond's segment point, not at the click.
			context.getModel().getState()
					.startPoint = GeometryUtils.toPoint2f(pressedBond.getSegment());
			context.repaint();
		}
	}

	@Override
	protected final void onMouseReleased(MouseEvent e) {

		// Releasing over a bracket handle links it to the handle of its linked bond and ends here,
		// before the nearest-bond search.
		if (context.getModel().getState().selected != null
				&& (context.getModel().getState().selected instanceof BracketDrawable)) {
			context.getLinkManager().link((BracketDrawable) context.getModel().getState().selected,
					((BracketDrawable) context.getModel().getState().selected).getLinkedBond().getHandle(), false);
			return;
		}

		// Finds the bond at the release point; if none is within the pick radius, the selection
		// stays empty and the pairing below is skipped.
		selectClosest(toModel(e.getX()), toModel(e.getY()));

		if (pressedBond != null && context.getModel().getState().selected != null) {

			DrawableBond bond = (DrawableBond) context.getModel().getState().selected;

			// Releasing on the bond the press started from does nothing and returns before the
			// reset below.
			if (pressedBond.equals(bond)) {
				return;
			}

			// If the pressed bond's handle is already linked to the release bond, the gesture
			// removes that link instead of pairing the bonds again. The edit is performed first
			// and then recorded for undo.
			if (pressedBond.getHandle() != null
					&& pressedBond.getHandle().getLinkedBond().equals(bond)) {

				UnlinkHandlesEdit pairOrients = new UnlinkHandlesEdit(context,
						pressedBond.getHandle(), pressedBond.getHandle().getLinkedBond().getHandle());
				pairOrients.perform();
				context.getUndoManager().addEdit(pairOrients, true);
			} else {
				// The pairing action is performed and recorded before listeners hear of the model
				// change. The handles are linked afterwards, with the flag true, where the
				// bracket-handle path passes false.
				BracketPairAction flip = new BracketPairAction(context,
						pressedBond, bond);
				flip.perform();
				context.getUndoManager().addEdit(flip, true);
				context.fireModelChanged();
				context.getLinkManager().link(pressedBond.getHandle(),
						bond.getHandle(), true);
			}
		}

		// Ends the gesture; once the points are cleared, paint draws nothing.
		pressedBond = null;
		context.getModel().getState().startPoint = null;
		context.getModel().getState().setEndPoint(null, false);
		context.repaint();
	}

	@Override
	protected final void onEndClick() {
	}

	@Override
	protected final void onKeyPressed(KeyEvent e) {
	}

	@Override
	protected final void onKeyReleased(KeyEvent e) {
	}

	/**
	 * Clears the current selection, then selects the bond whose segment lies nearest the point at
	 * z = 0, if that distance is under PICK_RADIUS.
	 */
	private void selectClosest(float px, float py) {

		int s = -1;
		double sD = Double.MAX_VALUE;

		if (context.getModel().getState().selected != null) {
			context.getModel().getState().selected.setSelected(false);
			context.getModel().getState().pick(null);
		}

		Point3f point = new Point3f(px, py, 0.0F);

		if (context.getModel().getBonds().size() > 0) {

			for (int i = 0; i < context.getModel().getBonds().size(); i++) {
				DrawableBond bond = context
						.getModel().getBonds().get(i);
				bond.setSelected(false);
				double dist = GeometryUtils.distance3D(bond
						.getSegment(), point);
				// A distance of exactly zero never qualifies, and the <= test lets a later bond
				// win a tie: with distances 2, 1 and 1, index 2 is chosen.
				if (dist > 0.0D && dist <= sD) {
					sD = Math.min(dist, sD);
					s = i;
				}
			}

			// s stays -1 when every distance was zero. The radius test is strict, so a bond
			// exactly at PICK_RADIUS is not picked.
			if (s >= 0 && sD < Settings.PICK_RADIUS.value) {

				if (context.getModel().getState().selected != null) {
					context.getModel().getState().selected.setSelected(false);
				}

				context.getModel().getState().pick((SegmentShape) context.getModel()
						.getBonds().get(s));
				context.getModel().getState().selected.setSelected(true);
				return;
			}

		} else {
			// With an empty bond list this loop runs no times, so the method returns with the
			// selection already cleared above.
			for (Iterator iterator = context.getModel().getBonds()
					.iterator(); iterator.hasNext(); ((DrawableBond) iterator.next()).setSelected(false))
				;
			return;
		}
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int i) {
		mode = i;
	}

	@Override
	protected final void paint(Graphics2D g) {
		// The line shows only between a press, which sets startPoint, and a drag, which sets
		// endPoint.
		if (context.getModel().getState().startPoint == null
				|| context.getModel().getState().endPoint == null) {
			return;
		} else {
			g.draw(new Line2D.Float(context.getModel().getState().startPoint.x,
					context.getModel().getState().startPoint.y, context.getModel().getState().endPoint.x,
					context.getModel().getState().endPoint.y));
			return;
		}
	}

	public void setDragging(boolean dragging) {
		this.dragging = dragging;

	}

	public boolean isDragging() {
		return dragging;
	}

}
