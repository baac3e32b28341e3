package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

/**
 * A tool interface class. Each public method forwards its event to the 
 *  matching method implemented by subclasses.
 */
public abstract class AbstractInputHandler
{
	/**
	 * These flags are never changed in this class. Subclasses that track drags or presses must set
	 * them themselves for isDragging and isPressed to mean anything.
	 */
	protected boolean dragging = false;
	protected boolean pressed = false;
	/** The last press point handed over by the hit tester when nothing was hit, or null. */
	protected javax.vecmath.Point2f pressPoint;
	/** Records the press point (drawing units) for the tool to start from. */
	public void setPoint(float x, float y)
	{
		pressPoint = new javax.vecmath.Point2f(x, y);
	}
	/**
	 * Attempt to begin drawing an object using the current tool.
	 */
	public void endClick(MouseEvent e)
	{
		// The mouse event is dropped; onEndClick receives no arguments.
		onEndClick();
	}
	/**
	 * Implementation of endClick, which takes zero parameters.
	 */
	protected abstract void onEndClick();
	/**
	 * A right click suspends the tool: what it was drawing is ended as endClick ends it.
	 */
	public void onSuspend(MouseEvent e)
	{
		endClick(e);
	}
	/**
	 * Called when the tool becomes active.
	 */
	public void activate()
	{
		onActivate();
	}
	/**
	 * Implementation of activate.
	 */
	protected abstract void onActivate();
	/**
	 * Called when the tool stops being active.
	 */
	public void deactivate()
	{
		onDeactivate();
	}
	/**
	 * Implementation of deactivate.
	 */
	protected abstract void onDeactivate();
	/**
	 * The method to forward key pressed events to the tool.
	 * 
	 * @param e  The key event.
	 */
	public void keyPressed(KeyEvent e)
	{
		onKeyPressed(e);
	}
	/**
	 * The main method to be implemented by subclasses for 
	 *  forwarded key pressed events.
	 * 
	 * @param e  The key event.
	 */
	protected abstract void onKeyPressed(KeyEvent e);
	/**
	 * The method to forward the key released event to the tool.
	 * 
	 * @param e  The key event which defines the key release.
	 */
	public void keyReleased(KeyEvent e)
	{
		onKeyReleased(e);
	}
	/**
	 * The main method to be implemented by subclasses for 
	 *  forwarded key released events.
	 * 
	 * @param e  The key event which defines the key release.
	 */
	protected abstract void onKeyReleased(KeyEvent e);
	/**
	 * The method to forward the mouse pressed event to the tool.
	 * 
	 * @param e  The mouse event which defines the mouse pressing.
	 */
	public void mousePressed(MouseEvent e)
	{
		onMousePressed(e);
	}
	/**
	 * The main method to be implemented by subclasses for 
	 *  forwarded mouse pressed events.
	 * 
	 * @param e  The mouse event which defines the mouse pressing.
	 */
	protected abstract void onMousePressed(MouseEvent e);
	/**
	 * The method to forward the mouse moved event to the tool.
	 * 
	 * @param e  The mouse event which defines the mouse movement.
	 */
	public void mouseMoved(MouseEvent e)
	{
		onMouseMoved(e);
	}
	/**
	 * The main implemented method for subclasses for forwarded 
	 *  mouse moved events.
	 * 
	 * @param e  The mouse event which defines the mouse movement.
	 */
	protected abstract void onMouseMoved(MouseEvent e);
	/**
	 * The method to forward the mouse dragged event to the tool.
	 * 
	 * @param e  The mouse event which defines the mouse drag.
	 */
	public void mouseDragged(MouseEvent e)
	{
		onMouseDragged(e);
	}
	/**
	 * The main method to be implemented by subclasses for 
	 *  forwarded mouse dragged events.
	 * 
	 * @param e  The mouse event which defines the mouse dragging.
	 */
	protected abstract void onMouseDragged(MouseEvent e);
	/**
	 * The method to forward the mouse released event to the tool.
	 * 
	 * @param e  The mouse event which defines the mouse release.
	 */
	public void mouseReleased(MouseEvent e)
	{
		onMouseReleased(e);
	}
	/**
	 * The main method to be implemented by subclasses for 
	 *  forwarded mouse released events.
	 * 
	 * @param e  The mouse event which defines the mouse release.
	 */
	protected abstract void onMouseReleased(MouseEvent e);
	/**
	 * The method to forward the mouse clicked event to the tool.
	 * 
	 * @param e  The mouse event which defines the click.
	 */
	public void mouseClicked(MouseEvent e)
	{
		onMouseClicked(e);
	}
	/**
	 * Implemented by tools that react to clicks; the others leave them alone.
	 * 
	 * @param e  The mouse event which defines the click.
	 */
	protected void onMouseClicked(MouseEvent e)
	{}
	/**
	 * The method to forward the mouse wheel moved event to the tool.
	 * 
	 * @param e  The mouse wheel event which defines the mouse move.
	 */
	public final void mouseWheelMoved(MouseWheelEvent e)
	{
		onMouseWheelMoved(e);
	}
	/**
	 * The main method to be implemented by subclasses for 
	 *  forwarded mouse wheel move events.
	 * 
	 * @param e   The mouse wheel event which defines the movement.
	 */
	protected abstract void onMouseWheelMoved(MouseWheelEvent e);
	/**
	 * This should be called whenever the active tool changes to perform any 
	 *  last operations.
	 */
	public void toolChanged(MouseEvent e)
	{}
	/**
	 * 
	 * @return  Whether the mouse is being dragged.
	 */
	public boolean isDragging() { return dragging; }
	/**
	 * 
	 * @return  Whether the mouse is pressed.
	 */
	public boolean isPressed() { return pressed; }
}
