/*
 * Opens a "Real-Time Sliders" window with one slider per spin parameter in the dialog's multiplets
 * list, then a line-width slider, and Reset and Done buttons. The dialog state is saved as a key
 * before any slider is added, and the Reset listener gets that key together with the slider panel
 * and the grid builder that filled it, so it works from the values as they were when the window
 * opened.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

final class RealTimeSlidersAction implements ActionListener {
	final NmrDialog dialog;
	private final AppContext context;

	RealTimeSlidersAction(final NmrDialog dialog, final AppContext context) {
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		// Saving runs before the sliders are built, so the key holds the values present at
		// opening.
		final String key = dialog.saveState();
		final GridBagBuilder gridBag = new GridBagBuilder();
		final BaseDialog base = new BaseDialog(context.getGui().getFrame(), "Real-Time Sliders");
		final JComponent content = base.getContentPanel();
		final JPanel couplingVariables = new JPanel(new GridBagLayout());
		for(final SpinParameter sp:dialog.multiplets){
			sp.addSlider(couplingVariables, gridBag);
		}
		NmrDialog.addLineWidthSlider(dialog, couplingVariables, gridBag);
		content.add(couplingVariables, BorderLayout.CENTER);
		ComponentUtil.makeTransparent(content);
		final JButton control = new JButton("Reset");
		control.addActionListener(new PanelRefreshListener(this, couplingVariables, key, gridBag));
		final JButton button = new JButton("Done");
		base.getRootPane().setDefaultButton(button);
		// Done is the default button, so Enter fires its dispose listener.
		button.addActionListener(new DisposeListener(this, base));
		final JPanel buttonsWest = ComponentUtil.createButtonBar(new Component[] { control, button }, null);
		content.add(buttonsWest, BorderLayout.SOUTH);
		base.setVisible(true);
	}
}
