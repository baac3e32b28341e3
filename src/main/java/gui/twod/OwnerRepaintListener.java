/*
 * On each action, calls closeCurrent on the tab model of the DocumentTabBar given at construction.
 */
package gui.twod;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerRepaintListener implements ActionListener
{
	private DocumentTabBar owner;
	OwnerRepaintListener(final DocumentTabBar owner)
	{
		this.owner = owner;
	}
	@Override
	public final void actionPerformed(final ActionEvent e)
	{
		owner.tabModel.closeCurrent();
	}
}
