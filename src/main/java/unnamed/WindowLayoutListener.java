/*
 * Action listener that sets the arrow half style of a holder's saved state from an integer option,
 * then refreshes the application.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Applies the start head half picked in the option: 0 full, 1 top half, 2 bottom half.
final class WindowLayoutListener implements ActionListener
{
	private final StateHolder view;
	private final IntegerOption layoutState;
	private final AppContext app;

	WindowLayoutListener(final MoleculePanel moleculePanel, final StateHolder window, final IntegerOption state, final AppContext appContext)
	{
		view = window;
		layoutState = state;
		app = appContext;
	}
	@Override
	public final void actionPerformed(final ActionEvent ae)
	{
		// Without a saved state nothing changes and no refresh happens.
		if(view.getSavedState() != null){
			switch(layoutState.value){
				case 0:
					view.getSavedState().setStyle(ArrowHalf.FULL);
					break;
				case 1:
					view.getSavedState().setStyle(ArrowHalf.HALF_TOP);
					break;
				case 2:
					view.getSavedState().setStyle(ArrowHalf.HALF_BOTTOM);
					break;
				// Any other option value keeps the current style, but the refresh below still
				// runs.
				default: break;
			}
			app.refresh();
		}
	}
}
