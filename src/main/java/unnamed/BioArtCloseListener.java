/*
 * Closes its dialog on an action event by disposing it, then calls resetSelection on the
 * BioArtDialog it was given.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BioArtCloseListener implements ActionListener
{
	private BioArtDialog panel;
	private final BaseDialog dialog;

	BioArtCloseListener( BioArtDialog panel, BaseDialog dialog )
	{
		this.panel = panel;
		this.dialog = dialog;
	}
	
	@Override
	public final void actionPerformed(ActionEvent actionEvent)
	{
		this.dialog.dispose( );
		this.panel.resetSelection( );
	}
}
