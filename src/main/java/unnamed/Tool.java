package unnamed;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

/**
 * Base of the drawing tools. It keeps the pressed and dragging flags and the last mouse point for
 * its subclasses, converts screen pixels to drawing units and paints the tool's overlay.
 */
public abstract class Tool extends AbstractInputHandler
{
	protected final AppContext context;
	/** Some tools name the context by these names; they all hold the same one. */
	protected final AppContext app, document, view;
	/** Screen position of the last mouse event; the corner until the mouse has been seen, since key presses repeat it. */
	private Point lastMousePoint = new Point();

	public Tool(AppContext context)
	{
		this.context = context;
		this.app = context;
		this.document = context;
		this.view = context;
	}

	@Override
	public void mousePressed(MouseEvent e)
	{
		// Set before the hook so getLastMousePoint gives this event's point inside it.
		lastMousePoint = e.getPoint();
		pressed = true;
		// A press starts undragged; dragging turns true only on a later drag event.
		dragging = false;
		onMousePressed(e);
	}

	@Override
	public void mouseDragged(MouseEvent e)
	{
		lastMousePoint = e.getPoint();
		// Set before the hook, so onMouseDragged already sees it true.
		dragging = true;
		onMouseDragged(e);
	}

	@Override
	public void mouseReleased(MouseEvent e)
	{
		lastMousePoint = e.getPoint();
		// The hook runs before the flags clear, so onMouseReleased still sees pressed and whether
		// a drag took place.
		onMouseReleased(e);
		pressed = false;
		dragging = false;
	}

	@Override
	public void mouseMoved(MouseEvent e)
	{
		lastMousePoint = e.getPoint();
		onMouseMoved(e);
	}

	/**
	 * A right click opens the drawing's context menu at the pointer, for the selection or what lies
	 * under it (the tool's cancel, which clears the selection of a select tool, is not run); a menu
	 * with nothing to offer takes the tools out of suspension at once.
	 */
	@Override
	public void onSuspend(MouseEvent e)
	{
		context.getDocumentPane().getSelection().showPopup(context.getToolManager(), e.getX(), e.getY());
	}

	/**
	 * Tools that don't follow the hovering mouse leave moves alone.
	 */
	@Override
	protected void onMouseMoved(MouseEvent e)
	{}

	/**
	 * The wheel scrolls or zooms the drawing panel itself, so tools ignore it.
	 */
	@Override
	protected void onMouseWheelMoved(MouseWheelEvent e)
	{}

	/**
	 * Paints the tool's preview over the drawing, in drawing units.
	 */
	protected abstract void paint(Graphics2D g);

	/**
	 * Converts a screen coordinate to drawing units at the current zoom.
	 */
	protected final float toModel(int screen)
	{
		// Divides by the zoom; e.g. pixel 300 at scale 1.5 gives 200 units.
		return (float) (screen / AppSettings.scale.value);
	}

	/**
	 * This and the methods below all return toModel's result under other names.
	 */
	protected final float screenToModel(int screen)
	{
		return toModel(screen);
	}

	protected final float toDocumentCoordinate(int screen)
	{
		return toModel(screen);
	}

	protected final float toDocument(int screen)
	{
		return toModel(screen);
	}

	protected final float toCoordinate(int screen)
	{
		return toModel(screen);
	}

	protected final float toCoord(int screen)
	{
		return toModel(screen);
	}

	protected final float toModelCoordinate(int screen)
	{
		return toModel(screen);
	}

	/**
	 * @return the screen position of the last mouse event, or the corner before the first one
	 */
	protected final Point getLastMousePoint()
	{
		// The stored Point itself is returned, not a copy; changing it changes the stored point.
		return lastMousePoint;
	}

	/**
	 * This and the methods below return the same stored point under other names.
	 */
	protected final Point currentPoint()
	{
		return lastMousePoint;
	}

	protected final Point getPointerLocation()
	{
		return lastMousePoint;
	}

	protected final Point getCursorPoint()
	{
		return lastMousePoint;
	}

	protected final Point getPointer()
	{
		return lastMousePoint;
	}

	protected final Point getMousePoint()
	{
		return lastMousePoint;
	}

	/**
	 * Replays the last mouse position as a move, so the hover state and preview follow the tool
	 * without waiting for the mouse, then repaints.
	 */
	protected final void refresh()
	{
		// The replayed move has no modifiers, so a tool sees a plain move even if a button is
		// held.
		if (lastMousePoint != null)
			onMouseMoved(new MouseEvent(context.getMainWindow().getDrawingPanel(), MouseEvent.MOUSE_MOVED,
					System.currentTimeMillis(), 0, lastMousePoint.x, lastMousePoint.y, 0, false));
		context.repaint();
	}

	/**
	 * prepareDraw, prepareSelect and refreshTool all just call refresh.
	 */
	protected final void prepareDraw()
	{
		refresh();
	}

	protected final void prepareSelect()
	{
		refresh();
	}

	protected final void refreshTool()
	{
		refresh();
	}

	/**
	 * Drops the objects picked by an unfinished gesture, so nothing stays highlighted, and
	 * repaints.
	 */
	protected final void clearState()
	{
		DrawingState state = context.getDocument().getState();
		// Cleared first, while the state still names the pending shape.
		state.clearPendingShape(state.firstShape);
		state.setFirstObject(null);
		state.setSecondObject(null);
		// Start and end become null, so readers must check them before use.
		state.startPoint = null;
		state.endPoint = null;
		context.repaint();
	}

	/**
	 * resetDraft, clearSelection and resetState all just call clearState.
	 */
	protected final void resetDraft()
	{
		clearState();
	}

	/** Drops the hovered object, so its highlight goes; a picked first object stays. */
	protected final void clearHover()
	{
		context.getDocument().getState().setSecondObject(null);
		context.repaint();
	}

	protected final void clearSelection()
	{
		clearState();
	}

	protected final void resetState()
	{
		clearState();
	}
}
