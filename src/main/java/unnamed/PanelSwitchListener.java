package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.ScrollPaneConstants;

/**
 * Shows one glassware category: the dialog's center view is replaced by a vertical-only scroll
 * pane around the category's panel.
 */
final class PanelSwitchListener implements ActionListener
{
	private GlasswareDialog panel;
	private final JPanel listPanel;
	private final BaseDialog dialog;

	PanelSwitchListener( GlasswareDialog panel, JPanel listPanel, BaseDialog dialog )
	{
		this.panel = panel;
		this.listPanel = listPanel;
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent actionEvent)
	{
		// The old pane is removed first so the center holds only the new one.
		this.dialog.remove(this.panel.categoryScroll);
		// A new scroll pane is made on every switch, without border and without a horizontal bar.
		this.panel.categoryScroll = new SmallScrollPane(listPanel);
		((SmallScrollPane)this.panel.categoryScroll).setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		((SmallScrollPane)this.panel.categoryScroll).setBorder(null);
		this.dialog.add(this.panel.categoryScroll, BorderLayout.CENTER);
		if(AppSettings.osLinux.value)
			ComponentUtil.makeTransparent(this.panel.categoryScroll);
		// The glassware dialog is validated and repainted after the swap so the new pane shows.
		this.panel.validate();
		this.panel.repaint();
	}
}
