/*
 * Component listener that redoes a shaped button's layout whenever the button is resized, moved or
 * shown: it fetches the shape, asks the ShapedButtonUI to update the layout and refreshes the
 * button. Hiding changes nothing.
 */
package unnamed;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.AbstractButton;

final class ButtonResizeListener implements ComponentListener
{

	@Override
	public void componentHidden( ComponentEvent e )
	{

	}

	@Override
	public void componentMoved( ComponentEvent e )
	{
		componentResized( e );
	}

	@Override
	public void componentResized( ComponentEvent e )
	{
		// The event source must be an AbstractButton whose UI is a ShapedButtonUI, or the casts
		// throw ClassCastException.
		AbstractButton b = ( AbstractButton )e.getSource();
		ButtonShape button = ShapedButtonUI.getShape( b );
		( ( ShapedButtonUI )b.getUI( ) ).updateLayout( b );
		ShapedButtonUI.refresh( b );
	}

	@Override
	public void componentShown( ComponentEvent e )
	{
		componentResized( e );
	}
}
