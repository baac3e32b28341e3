package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * Rotates the light by dragging (the Control Light tool)
 * the amount of drag distance and direction is used to calculate the amount
 * of rotation of the light's direction
 */

public final class RotateDragTool extends DragTool
{
	
	public RotateDragTool( MainContext app )
	{
		super( app );
	}
	
	@Override
	protected final void onEndClick()
	{
	}
	
	@Override
	protected final void onActivate()
	{
		dragging2 = false;
	}
	
	@Override
	protected final void onDeactivate()
	{
	}
	
	@Override
	protected final void onKeyPressed(KeyEvent event)
	{
	}
	
	@Override
	protected final void onKeyReleased(KeyEvent event)
	{
	}
	
	/**
	 * Maps drag distance to angle relative to the view size: a drag across the full width turns by
	 * 8 radians times the rotate preference. The first drag event does nothing while lastPoint is
	 * null.
	 */
	@Override
	protected final void onMouseDragged( MouseEvent event )
	{
		if( lastPoint != null )
		{
			final float dx = event.getPoint( ).x - lastPoint.x;
			final float dy = event.getPoint( ).y - lastPoint.y;
			final float horizontalAngle = -dx / context.getView( ).getRenderer( ).getWidth( ) * 8 * Preferences.transformRotateMod.value;
			final float verticalAngle = -dy / context.getView( ).getRenderer( ).getHeight( ) * 8 * Preferences.transformRotateMod.value;
			// Rotation about the Y axis from horizontal movement, with the negated delta the Transform
			// tool turns the scene by.
			final DistanceMatrix xrot = new DistanceMatrix( new double[] { Math.cos( horizontalAngle ), 0, Math.sin( horizontalAngle ), 0, 0, 1, 0, 0, -Math.sin( horizontalAngle ), 0, Math.cos( horizontalAngle ), 0, 0, 0, 0, 1 }, 4 );
			final DistanceMatrix yrot = new DistanceMatrix( new double[] { 1, 0, 0, 0, 0, Math.cos( verticalAngle ), -Math.sin( verticalAngle ), 0, 0, Math.sin( verticalAngle ), Math.cos( verticalAngle ), 0, 0, 0, 0, 1 }, 4 );
			// Pre-multiplying applies the new rotation in view space after the light's current
			// direction, so dragging feels the same whatever that direction is.
			context.getView( ).getRenderer( ).getTransform( ).setLightColor( xrot.multiply( yrot.multiply( context.getView( ).getRenderer( ).getTransform( ).getLightColor( ) ) ) );
			// Deltas are measured from the previous event, not from the drag start, so rotation
			// builds up step by step.
			lastPoint = event.getPoint( );
			context.getView( ).getRenderer( ).display( );
		}
	}
	
	@Override
	protected final void onMouseMoved( MouseEvent event )
	{
	}
	
	@Override
	protected final void onMousePressed( MouseEvent event )
	{
	}
	
	@Override
	protected final void onMouseReleased( MouseEvent event )
	{
	}
}
