/*
 * Draws a line in two steps. The first mouse release fixes the start point in the editor's drawing
 * state, snapped to a hovered object if there is one. Later moves, presses, drags and releases set
 * the end point, snapped to 15-degree steps at a fixed length unless Alt or Shift is held. Key
 * presses and releases replay a synthetic mouse event at the cursor, so modifier changes take
 * effect without moving the mouse. paint draws the pending line through the renderer held by the
 * view's line tool, so setRenderer must be called before a paint with both points set.
 * Deactivation clears both points and the renderer.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Shape;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.vecmath.Point2f;

public final class LineDrawTool
  extends Tool
{
  private AtomMarker renderer;
  
  public LineDrawTool(AppContext context)
  {
    super(context);
  }
  
  @Override
  protected final void onActivate()
  {
    this.view.getCursorHandler().applyCursor(CursorManager.crosshairCursor);
  }
  
  @Override
  protected final void onDeactivate()
  {
    // Clearing both points means the next release starts a new line instead of extending the old
    // one.
    this.view.getEditor().getEditState().startPoint = null;
    this.view.getEditor().getEditState().setEndPoint(null, false);
    this.renderer = null;
  }
  
  @Override
  protected final void onKeyPressed(KeyEvent event)
  {
    DrawingState state;
    if ((state = this.view.getEditor().getEditState()).startPoint != null)
    {
      Point pos = getCursorPoint();
      // The synthetic event carries the key event's modifiers, so Alt or Shift changes the
      // snapping at once.
      onMouseMoved(new MouseEvent(event.getComponent(), 506, event.getWhen(), event.getModifiers(), pos.x, pos.y, 1, false));
    }
  }
  
  @Override
  protected final void onKeyReleased(KeyEvent event)
  {
    DrawingState state;
    if ((state = this.view.getEditor().getEditState()).startPoint != null)
    {
      Point pos = getCursorPoint();
      onMouseMoved(new MouseEvent(event.getComponent(), 506, event.getWhen(), event.getModifiers(), pos.x, pos.y, 1, false));
    }
  }
  
  @Override
  protected final void onMouseMoved(MouseEvent event)
  {
    // A move is handled exactly like a press: once a start point exists, the end point follows the
    // cursor.
    onMousePressed(event);
  }
  
  @Override
  protected final void onMousePressed(MouseEvent event)
  {
    DrawingState state;
    if ((state = this.view.getEditor().getEditState()).startPoint != null) {
      applyAngleSnap(event);
    } else {
      // Before a start point exists, only the hover highlight is updated; that hover result lets
      // the first release snap to an object.
      this.view.getHoverTracker().update(toModel(event.getX()), toModel(event.getY()), true, false, true, false);
    }
    this.view.refresh();
  }
  
  private void applyAngleSnap(MouseEvent event)
  {
    Point2f pos = new Point2f(toModel(event.getX()), toModel(event.getY()));
    if ((!event.isAltDown()) && (!event.isShiftDown()))
    {
      DrawingState state;
      Point2f startPoint = (state = this.view.getEditor().getEditState()).startPoint;
      // Snapped length is half the bond length times the orbital length multiplier. With Alt or
      // Shift held, the raw cursor position is kept and the length is free.
      float dist = AppSettings.bondsLength.value / 2.0F * AppSettings.orbitalsLengthMultiplier.value;
      double angle = GeometryUtils.directionAngle(startPoint, pos, 0.0D, false);
      // snap the direction to 15 degree steps
      double offset = angle % 0.2617993877991494D;
      // Rounds to the nearest 15-degree step using a 7.5-degree threshold. For example, 20 degrees
      // leaves an offset of 5 and snaps down to 15, while 25 degrees leaves 10 and snaps up to 30.
      angle -= offset;
      if (offset > 0.1308996938995747D) {
        angle += 0.2617993877991494D;
      }
      // y takes minus the sine, the same direction convention RulerLine uses for its tick marks.
      pos.set(startPoint.x + dist * (float)Math.cos(angle), startPoint.y - dist * (float)Math.sin(angle));
    }
    this.view.getEditor().getEditState().setEndPoint(pos, event.isShiftDown());
  }
  
  @Override
  protected final void onMouseReleased(MouseEvent event)
  {
    DrawingState state;
    // On the first release there is no start yet, so the start and end are both set to the same
    // point, giving a zero-length line.
    if ((state = this.view.getEditor().getEditState()).startPoint == null)
    {
      Point2f pos = new Point2f(toModel(event.getX()), toModel(event.getY()));
      // If the hover tracker found a second object, the start is placed at that object's position
      // instead of the raw cursor.
      if (this.view.getEditor().getEditState().secondObject != null) {
        pos = GeometryUtils.toPoint2f(((AbstractChemObject)this.view.getEditor().getEditState().secondObject).getPosition());
      }
      this.view.getEditor().getEditState().startPoint = pos;
      this.view.getEditor().getEditState().setEndPoint(pos, event.isShiftDown());
    }
    else
    {
      // On a later release, the end point is set with snapping and the selection is cleared; the
      // start point is left set.
      applyAngleSnap(event);
      this.view.getEditor().getSelection().select(null);
    }
  }
  
  @Override
  protected final void onMouseDragged(MouseEvent mouseevent)
  {
    DrawingState editstate;
    if ((editstate = view.getEditor().getEditState()).startPoint != null)
    {
      // Once a start exists, each drag event acts as a release: it updates the end point and
      // clears the selection.
      onMouseReleased(mouseevent);
      return;
    }
  }
  
  @Override
  protected final void onEndClick()
  {
    
  }
  
  public final AtomMarker getRenderer()
  {
     return renderer;
  }
  
  public final void setRenderer(AtomMarker atommarker)
  {
    renderer = atommarker;
  }
  
  @Override
  protected final void paint(Graphics2D g)
  {
    DrawingState editstate;
    // Paints only while both points exist. The renderer's endpoints are copied from the drawing
    // state and its layout is recomputed on every paint.
    if ((editstate = view.getEditor().getEditState()).startPoint != null && (editstate = view.getEditor().getEditState()).endPoint != null) {
      view.getTools().getLineDrawTool().renderer.getStartPoint().set(view.getEditor().getEditState().startPoint);
      view.getTools().getLineDrawTool().renderer.getEndPoint().set(view.getEditor().getEditState().endPoint);
      view.getTools().getLineDrawTool().renderer.getLayout().compute();
      ArrayList shapes = new ArrayList(view.getTools().getLineDrawTool().renderer.getShapeCount());
      view.getTools().getLineDrawTool().renderer.addShapes(shapes);
      int i = 0;
      
      for (; i < view.getTools().getLineDrawTool().renderer.getShapeCount(); i++) {
        Shape shape = (Shape)shapes.get(i);
        // Fill flags match the shape list by index: a true flag fills that shape and a false flag
        // outlines it.
        if (view.getTools().getLineDrawTool().renderer.getFillFlags()[i]) {
          g.fill(shape);
        } else {
          g.draw(shape);
        }
      }
      return;
    }
  }
}
