package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//this class handles layout changes for the 3D and 2D views: whether single or split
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
			// Values 0, 1 and 2 select full, top half and bottom half; any other value leaves the
			// layout unchanged but still refreshes.
			switch(layoutState.value){
				case 0:
					view.getSavedState().setWindowLayout(WindowLayout.FULL);
					break;
				case 1:
					view.getSavedState().setWindowLayout(WindowLayout.HALF_TOP);
					break;
				case 2:
					view.getSavedState().setWindowLayout(WindowLayout.HALF_BOTTOM);
					break;
				default: break;
			}
			app.refresh();
		}
	}
}
