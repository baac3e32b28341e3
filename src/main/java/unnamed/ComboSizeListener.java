package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Inner class listener for the size combo at top of dialog.
 */
final class ComboSizeListener implements ActionListener
{
	private MultipletToolAction owner;
	private final BaseDialog dialog;
	private final JPanel panel;
	private final GridBagBuilder tracker;
	/**
	 * @param owner    The owner multiplet tool action.
	 * @param dialog   The dialog being shown.
	 * @param panel    The box panel containing parameters, to be 
	 *                 updated visually.
	 * @param tracker  The constraints controller object for the box panel.
	 */
	ComboSizeListener(MultipletToolAction owner,
			BaseDialog dialog, JPanel panel, GridBagBuilder tracker)
	{
		this.owner = owner;
		this.dialog = dialog;
		this.panel = panel;
		this.tracker = tracker;
	}
	/**
	 * @param e  The event to be processed.
	 */
	@Override
	public final void actionPerformed(ActionEvent e)
	{ /* Rebuild the box with the appropriate number of parameters */
		// Events fired while the dialog is hidden are ignored.
		if(!dialog.isVisible()) return;
		Integer size = (Integer)((JComboBox)e.getSource()).getSelectedItem();
		// The first four components of the panel are kept; only the parameter rows after them are
		// removed.
		for(int i = panel.getComponentCount()-1; i>3; i--)
			panel.remove(i);
		tracker.resetPosition();
		tracker.nextRow();
		if(size < owner.dialog.multiplets.size()) 
		{ /* decrease */
			// Shrinking removes parameters from the end, so the earlier values are kept.
			while(owner.dialog.multiplets.size() > size) 
				owner.dialog.multiplets.remove(
					owner.dialog.multiplets.size()-1);
		}
		else if(size > owner.dialog.multiplets.size()) 
		{ /* increase */
			for(int j = owner.dialog.multiplets.size();
				j < size; j++) 
			{
				// New parameters are given their index j.
				SpinParameter spin = 
					new SpinParameter(owner.dialog, j);
				owner.dialog.multiplets.add(spin);
			}
		}
		// All rows are re-added in list order, and then the dialog is repacked to fit them.
		for(SpinParameter spin : owner.dialog.multiplets)
			spin.layout(panel, tracker);
		dialog.pack();
	}
}
