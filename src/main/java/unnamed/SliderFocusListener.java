/*
 * Focus listener that clears the slider's "com.bric.plaf.AquaSliderUI.fills" client property to
 * null both when the slider gains focus and when it loses focus.
 */
package unnamed;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

final class SliderFocusListener implements FocusListener
{

	private SliderThumbUI slider;

	SliderFocusListener( final SliderThumbUI slider )
	{
		this.slider = slider;
	}

	@Override
	public final void focusGained( final FocusEvent e )
	{
		slider.slider.putClientProperty( "com.bric.plaf.AquaSliderUI.fills", null );
	}

	@Override
	public final void focusLost( final FocusEvent e )
	{
		slider.slider.putClientProperty( "com.bric.plaf.AquaSliderUI.fills", null );
	}
}
