package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 * The <code>ColorDialogCloseListener</code> class updates the toolbar icon of the
 * color frame, refreshes its icon and closes the dialog
 */

final class ColorDialogCloseListener implements ActionListener
{
	private ColorSelector colorChooser;
	private final JDialog dialog;
	
	ColorDialogCloseListener( ColorSelector color, JDialog dialog )
	{
		this.colorChooser = color;
		this.dialog = dialog;
	}
	
	@Override
	public final void actionPerformed(ActionEvent actionEvent)
	{
		// Updates the toolbar icon before refreshing it, then closes the dialog.
		ColorSelector.setToolbarIcon( this.colorChooser.frame );
		ColorSelector.refreshIcon(this.colorChooser.frame);
		this.dialog.dispose( );
	}
}
