/*
 * On each action, calls setModified(null, false) on the tab model of the DocumentTabBar given at
 * construction.
 */
package gui.twod;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerClearListener implements ActionListener
{
	private DocumentTabBar owner;
	OwnerClearListener(final DocumentTabBar owner)
	{
		this.owner = owner;
	}
	@Override
	public final void actionPerformed(final ActionEvent e)
	{
		owner.tabModel.setModified(null, false);
	}
}
