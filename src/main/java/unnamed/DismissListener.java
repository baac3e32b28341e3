package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Inner class listener for the cancel button on the dialog.
 */
final class DismissListener implements ActionListener
{
	private MultipletToolAction owner;
	private final BaseDialog dialog;
	DismissListener(MultipletToolAction owner, BaseDialog dialog)
	{
		this.owner = owner;
		this.dialog = dialog;
	}
	@Override
	public final void actionPerformed(ActionEvent e)
	{ /* Cancel the dialog and discard changes*/
		// The dialog is closed first, and then the owner's dialog state is reverted, discarding
		// edits.
		dialog.dispose();
		owner.dialog.updateMultiplet();
	}
}
