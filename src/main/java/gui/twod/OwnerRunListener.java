package gui.twod;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Runs the revert action of the host's File menu, which restores the document from its file.
 */
final class OwnerRunListener implements ActionListener
{
	private DocumentTabBar owner;
	OwnerRunListener(final DocumentTabBar owner)
	{
		this.owner = owner;
	}
	@Override
	public final void actionPerformed(final ActionEvent e)
	{
		owner.host.getFrame().getModel().getViewMenu().getRevertAction().perform();
	}
}
