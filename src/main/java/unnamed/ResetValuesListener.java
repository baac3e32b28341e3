package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

/**
 * Inner class event listener for the button of dialog.
 */
final class ResetValuesListener implements ActionListener
{
	private MultipletToolAction owner;
	/**
	 * @param owner  The multiplet tool action.
	 */
	ResetValuesListener(MultipletToolAction owner)
	{
		this.owner = owner;
	}
	/**
	 * @param e  The event to be processed.
	 */
	@Override
	public final void actionPerformed(ActionEvent e)
	{ /* Reset all of the parameters to their defaults */
		// Every spin parameter is reset to 0, "1" and "0", whatever its current value.
		for(SpinParameter spin : owner.dialog.multiplets)
			spin.setValues(0, "1", "0");
	}
}
