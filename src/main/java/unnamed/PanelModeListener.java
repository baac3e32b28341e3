/*
 * Action listener that copies the half-arrow mode chosen in an integer option onto the holder's
 * current state, then refreshes the viewer.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelModeListener implements ActionListener {
	
	private final StateHolder target;
	private final IntegerOption modeSource;
	private final AppContext viewer;
	
	PanelModeListener(final ArrowOptionsDialog owner, final StateHolder target, final IntegerOption option, final AppContext viewer) {
		this.target = target;
		this.modeSource = option;
		this.viewer = viewer;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent arg0) {
		// When there is no current state, nothing is set and no refresh happens.
		if (this.target.getCurrentState() != null) {
			// Mode 0 is a full arrow, 1 the top half and 2 the bottom half; any other value
			// changes nothing but still leads to the refresh.
			switch (this.modeSource.value) {
			case 0: {
				this.target.getCurrentState().setHalf(ArrowHalf.FULL);
				break;
			}
			case 1: {
				this.target.getCurrentState().setHalf(ArrowHalf.HALF_TOP);
				break;
			}
			case 2: {
				this.target.getCurrentState().setHalf(ArrowHalf.HALF_BOTTOM);
				break;
			}
			default: {
				break;
			}
			}
			this.viewer.refresh();
		}
	}
}
