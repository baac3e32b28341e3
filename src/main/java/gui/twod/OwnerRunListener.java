package gui.twod;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Runs the default action of the tool actions reached through the host's main frame menu handler.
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
		owner.host.getMainFrame().getMenuHandler().getToolActions().getDefaultAction().perform();
	}
}
