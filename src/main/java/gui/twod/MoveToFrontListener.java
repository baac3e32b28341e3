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
		// Notifications are suppressed around select, inside an update block, so selecting does
		// not fire change events; endUpdate comes last to pair with beginUpdate.
		owner.tabModel.getCurrent().beginUpdate();
		owner.tabModel.getCurrent().setNotifying(false);
		owner.tabModel.select(layer);
		owner.tabModel.getCurrent().setNotifying(true);
		owner.tabModel.getCurrent().endUpdate();
	}
}
