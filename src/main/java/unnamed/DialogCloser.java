/*
 * Button listener that disposes the dialog it was built with whenever an action fires.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogCloser
	implements ActionListener
{

	private final BaseDialog dialog;

	DialogCloser(BaseDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent event)
	{
		dialog.dispose();
	}
}
