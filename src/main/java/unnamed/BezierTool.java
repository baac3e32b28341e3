/*
 * Lets the user draw and edit Bezier curves whose control points come in pairs: an anchor at an
 * even index followed by its handle. Each press appends a new pair at the cursor, and dragging
 * with nothing hovered moves the newest handle. Hovering within 3 model units selects a point, or
 * a handle's mirror image around its anchor. When no point is hovered, other Bezier shapes under
 * the cursor get marked OVER, and a press on one switches to editing it. finishCurve turns the
 * curve and its undo edit into one committed undo entry, and the curve, activeEdit and
 * hoveredPoint fields carry the state between events.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.Iterator;

import javax.vecmath.Point2f;

// ------------------------------------------------------------------------------------------------
// Class :			BezierTool
//
// Superclass :		Tool
//
// Subclasses : 	none
//
// Purpose :		Controller for user actions of drawing Bezier curves.
// ------------------------------------------------------------------------------------------------
public final class BezierTool extends Tool
{
	private BezierCurve curve;
	private ControlPoint hoveredPoint;
	private UndoableEdit activeEdit;

	public BezierTool(AppContext appContext)
	{
		super(appContext);
	}

	@Override
	protected final void onActivate()
	{
		context.getCursorHandler().applyCursor(CursorManager.crosshairCursor);
	}

	@Override
	public final void onDeactivate()
	{
		// Commits an unfinished curve so its undo entry is recorded before the tool goes away.
		if (curve != null)
		{
			finishCurve();
		}

		context.refresh();
	}

	@Override
	protected final void onMouseDragged(MouseEvent event)
	{
		if (hoveredPoint != null)
		{
			int index;
			// Dragging an anchor moves its handle by the same delta, which keeps the handle's
			// offset. For example, anchor (10,10) with handle (15,10) dragged to (12,13) gives
			// dx=2 and dy=3, so the handle ends at (17,13).
			if ((index = curve.getControlPoints().indexOf(hoveredPoint)) % 2 == 0)
			{
				float dx = toModel(event.getX()) - hoveredPoint.x;
				float dy = toModel(event.getY()) - hoveredPoint.y;
				hoveredPoint.x += dx;
				hoveredPoint.y += dy;
				Point2f partner;
				(partner = (Point2f) curve.getControlPoints().get(index + 1)).x += dx;
				partner.y += dy;
			}
			else if (hoveredPoint.isMirrored())
			{
				Point2f anchor = (Point2f) curve.getControlPoints().get(index - 1);
				// A handle grabbed by its mirror image is placed at 2·anchor − mouse, so the
				// mirror follows the cursor. Anchor (10,10) with the mouse at (8,10) puts the
				// handle at (12,10).
				hoveredPoint.set(2.0F * anchor.x - toModel(event.getX()), 2.0F * anchor.y - toModel(event.getY()));
			}
			else
			{
				hoveredPoint.set(toModel(event.getX()), toModel(event.getY()));
			}

			context.refresh();
		}
		else
		{
			if (curve != null)
			{
				((ControlPoint) curve.getControlPoints().get(curve.getControlPoints().size() - 1)).set(toModel(event.getX()), toModel(event.getY()));
				context.refresh();
			}

		}
	}

	@Override
	protected final void onMouseMoved(MouseEvent event)
	{
		// Every point's selected and mirrored flags are cleared on each move. When several points
		// are within reach, the last one checked wins.
		hoveredPoint = null;
		boolean mirroredHit = false;
		Point2f clickPoint = new Point2f(toModel(event.getX()), toModel(event.getY()));
		if (curve != null)
		{
			int i = 0;

			while (true)
			{
				if (i >= curve.getControlPoints().size())
				{
					break;
				}

				ControlPoint point;
				(point = (ControlPoint) curve.getControlPoints().get(i)).setMirrored(false);
				point.setSelected(false);
				if (clickPoint.distance(point) < 3.0F)
				{
					hoveredPoint = point;
					mirroredHit = false;
				}

				// a handle can also be grabbed at its mirror image around the preceding anchor
				if (i != 1 && i % 2 == 1)
				{
					ControlPoint anchor = (ControlPoint) curve.getControlPoints().get(i - 1);
					if (clickPoint.distance(new Point2f(2.0F * anchor.x - point.x, 2.0F * anchor.y - point.y)) < 3.0F)
					{
						hoveredPoint = point;
						mirroredHit = true;
					}
				}

				++i;
			}
		}

		if (hoveredPoint == null)
		{
			Iterator shapes = context.getDocument().getShapes().iterator();

			while (true)
			{
				DrawableShape shape;
				BezierCurve bezier;
				do
				{
					do
					{
						if (shapes.hasNext())
						{
							continue;
						}

						context.refresh();
						return;
					}
					while ((shape = (DrawableShape) shapes.next()).getShapeType() != ObjectType.BEZIER);

					bezier = (BezierCurve) shape;
					// The active handle of every Bezier is reset, but the curve being drawn is
					// skipped for the hover test.
					bezier.setActiveHandle((Handle) null);
				}
				while (bezier == curve);

				// The stroke is 2 × hoverDistance / scale wide, so the hit band is measured in
				// model units. A hover distance of 5 at scale 2 gives width 5, which is 2.5 on
				// each side of the path.
				Shape outline = (new BasicStroke((float) (AppSettings.drawingHoverDistance.value << 1) / (float) AppSettings.scale.value)).createStrokedShape(bezier.getHandleOrdinals());
				if (outline.contains(new Point2D.Float(clickPoint.x, clickPoint.y)))
				{
					bezier.setActiveHandle(Handle.OVER);
				}
			}
		}

		// Reached only with a hovered point, because the shape loop above returns whenever nothing
		// was hovered.
		hoveredPoint.setSelected(true);
		hoveredPoint.setMirrored(mirroredHit);
		context.refresh();
	}

	@Override
	protected final void onMousePressed(MouseEvent event)
	{
		// A press on a hovered point only refreshes, and the drag that follows moves it.
		if (hoveredPoint == null)
		{
			BezierCurve selected = null;
			Iterator shapes = context.getDocument().getShapes().iterator();

			while (shapes.hasNext())
			{
				DrawableShape shape = (DrawableShape) shapes.next();
				if (shape.getShapeType() == ObjectType.BEZIER && shape.getActiveHandle() == Handle.OVER)
				{
					selected = (BezierCurve) shape;
					break;
				}
			}

			if (selected != null)
			{
				selected.setActiveHandle((Handle) null);
				// The current curve is finished first, so its edit is committed before editing
				// switches to the chosen curve.
				finishCurve();
				this.activeEdit = new BezierEditAction(context, selected);
				selected.setShowControlPoints(true);
				curve = selected;
			}
			else
			{
				if (curve == null)
				{
					curve = new BezierCurve();
					curve.setShowControlPoints(true);
					context.getDocument().getShapes().add(curve);
					this.activeEdit = new Command(context, curve);
				}

				// Anchor and handle start at the same spot, and the handle is then pulled out by
				// dragging.
				curve.getControlPoints().add(new ControlPoint(toModel(event.getX()), toModel(event.getY())));
				curve.getControlPoints().add(new ControlPoint(toModel(event.getX()), toModel(event.getY())));
			}
		}

		context.refresh();
	}

	@Override
	protected final void onMouseReleased(MouseEvent event)
	{
	}

	@Override
	protected final void onEndClick()
	{
		if (curve != null)
		{
			finishCurve();
			context.refresh();
		}
	}

	@Override
	protected final void onKeyPressed(KeyEvent event)
	{
		if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			if (curve != null)
			{
				finishCurve();
				context.refresh();
			}
		}

		if ((event.getKeyCode() == KeyEvent.VK_DELETE || event.getKeyCode() == KeyEvent.VK_BACK_SPACE) && hoveredPoint != null && curve != null)
		{
			int index;
			// Deleting a hovered anchor removes it and its handle, since the second remove hits
			// the shifted index. A hovered handle alone is not removed.
			if ((index = curve.getControlPoints().indexOf(hoveredPoint)) % 2 == 0)
			{
				curve.getControlPoints().remove(index);
				curve.getControlPoints().remove(index);
			}

			context.refresh();
		}
	}

	@Override
	protected final void onKeyReleased(KeyEvent event)
	{
	}

	private void finishCurve()
	{
		if (curve != null)
		{
			curve.setShowControlPoints(false);
			Iterator points = curve.getControlPoints().iterator();

			while (points.hasNext())
			{
				ControlPoint point;
				(point = (ControlPoint) points.next()).setSelected(false);
			}

			if (activeEdit != null)
			{
				if (activeEdit instanceof BezierEditAction)
				{
					((BezierEditAction) activeEdit).recordFinalState();
				}

				// A curve with at most one pair is removed. For a new curve its creation edit is
				// dropped, so no undo entry remains. For an edited existing curve, the edit and
				// the removal are joined so undo brings back the curve as it was.
				if (curve.getControlPoints().size() <= 2)
				{
					RemoveItemEdit removeEdit;
					(removeEdit = new RemoveItemEdit(context, curve)).redo();
					if (activeEdit instanceof BezierEditAction)
					{
						CompoundAction compound;
						(compound = new CompoundAction(context, "Removed bezier curve")).getActions().add(activeEdit);
						compound.getActions().add(removeEdit);
						this.activeEdit = compound;
					}
					else
					{
						this.activeEdit = null;
					}
				}

				if (activeEdit != null)
				{
					context.getUndoManager().addEdit(activeEdit, true);
					this.activeEdit = null;
				}
			}

			// Clearing these means the next press starts a new curve.
			curve = null;
			hoveredPoint = null;
		}
	}

	@Override
	protected final void paint(Graphics2D g)
	{
	}
}
