/*
 * Puts a given panel into a dialog's center. It removes the BioArtDialog's current view from the
 * dialog, then wraps the panel in a SmallScrollPane with no horizontal scroll bar and no border.
 * The wrapper is stored as the new currentView and added at BorderLayout.CENTER.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.ScrollPaneConstants;

final class ScrollPanelSwapListener implements ActionListener
{
	private BioArtDialog panel;
	private final JPanel scrollPane;
	private final BaseDialog dialog;

	ScrollPanelSwapListener( BioArtDialog panel, JPanel scrollPane, BaseDialog dialog )
	{
		this.panel = panel;
		this.scrollPane = scrollPane;
		this.dialog = dialog;
	}
	
	@Override
	public final void actionPerformed(ActionEvent actionEvent)
	{
		if(this.panel.currentView == scrollPane)
			return;
		// The old view has to come out of the dialog before its reference in currentView is
		// replaced, or it could no longer be removed.
		this.dialog.remove(this.panel.currentView);
		this.panel.currentView = new SmallScrollPane(scrollPane);
		((SmallScrollPane)this.panel.currentView).setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		((SmallScrollPane)this.panel.currentView).setBorder(null);
		this.dialog.add(this.panel.currentView, BorderLayout.CENTER);
		if(AppSettings.osLinux.value)
			ComponentUtil.makeTransparent(this.panel.currentView);
		// Validation lays out the newly added view, and repaint redraws the area.
		this.panel.validate();
		this.panel.repaint();
	}
}
