/*
 * Property listener that reacts only to the four segment and shape client properties of a button.
 * When one of them changes on a button using ShapedButtonUI, it recomputes the shape and layout,
 * invalidates the button and refreshes it.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.plaf.ButtonUI;

final class SegmentedButtonListener implements PropertyChangeListener
{

	@Override
	public void propertyChange( PropertyChangeEvent evt )
	{
		String property = evt.getPropertyName();
		if ( property.equals( "JButton.segmentVerticalPosition" ) || property.equals( "JButton.segmentHorizontalPosition" ) || property.equals( "JButton.shape" ) || property.equals( "JButton.segmentPosition" ) )
		{
			AbstractButton b = ( AbstractButton )evt.getSource();
			ButtonUI ui = b.getUI();
			// Buttons with any other UI are left untouched.
			if ( ui instanceof ShapedButtonUI )
			{
				ShapedButtonUI button = ( ShapedButtonUI )ui;
				ShapedButtonUI.getShape( b );
				button.updateLayout( b );
				b.invalidate();
				ShapedButtonUI.refresh( b );
			}
		}
	}
}
