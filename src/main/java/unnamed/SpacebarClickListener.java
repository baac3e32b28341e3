/*
 * Key listener that clicks a button once per spacebar press. The first press sets a
 * client-property flag and calls doClick, repeats are ignored while the flag is set, and the
 * release clears the flag.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.AbstractButton;

final class SpacebarClickListener implements KeyListener
{

	@Override
	public void keyPressed( KeyEvent e )
	{
		int code = e.getKeyCode();
		if ( code == KeyEvent.VK_SPACE )
		{
			AbstractButton b = ( AbstractButton )e.getSource();
			Boolean spacePressed = ( Boolean )b.getClientProperty( "FilledButtonUI.spacebarPressed" );
			// A missing property counts as not pressed, so the very first press also clicks.
			// Auto-repeat presses find TRUE and do nothing.
			if ( ( spacePressed == null ) || !spacePressed.booleanValue() )
			{
				b.putClientProperty( "FilledButtonUI.spacebarPressed", Boolean.TRUE );
				b.doClick();
			}
		}
	}

	@Override
	public void keyReleased( KeyEvent e )
	{
		int code = e.getKeyCode();
		if ( code == KeyEvent.VK_SPACE )
		{
			AbstractButton b = ( AbstractButton )e.getSource();
			b.putClientProperty( "FilledButtonUI.spacebarPressed", Boolean.FALSE );
		}
	}

	@Override
	public void keyTyped( KeyEvent e )
	{
	}
}
