/*
 * Forwards every action event to the wrapped MediatedButton's performAction.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CallbackActionListener implements ActionListener
{
	private MediatedButton target;

	CallbackActionListener(MediatedButton button)
	{
		target = button;
	}

	@Override
	public final void actionPerformed(ActionEvent event)
	{
		target.performAction();
	}
}
