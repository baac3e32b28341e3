package gui.twod;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import unnamed.AbstractTool;

final class MoveToFrontListener implements ActionListener
{
	private DocumentTabBar owner;
	private final AbstractTool layer;
	MoveToFrontListener(final DocumentTabBar owner, final AbstractTool layer)
	{
		this.owner = owner;
		this.layer = layer;
	}
	@Override
	public final void actionPerformed(final ActionEvent e)
	{
		// Moves the entry to index 0; removing first keeps it from appearing twice.
		owner.tabModel.getDocuments().remove(layer);
		owner.tabModel.getDocuments().add(0, layer);
		// As for a click on a tab: the outgoing document saves the shared state before the switch
		// and the incoming one restores it afterwards.
		owner.tabModel.getCurrent().loadState();
		owner.tabModel.getCurrent().setCopySelection(false);
		owner.tabModel.select(layer);
		owner.tabModel.getCurrent().setCopySelection(true);
		owner.tabModel.getCurrent().restoreState();
	}
}
