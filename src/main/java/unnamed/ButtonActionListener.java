package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The <code>ButtonActionListener</code> class runs the action of the
 * selector's chooser panel
 */

final class ButtonActionListener implements ActionListener
{
	private ColorSelector colorPanel;
	
	ButtonActionListener( ColorSelector colorPanel )
	{
		this.colorPanel = colorPanel;
	}
	
	@Override
	public final void actionPerformed(ActionEvent actionEvent)
	{
		this.colorPanel.chooserPanel.execute( );
	}
}
