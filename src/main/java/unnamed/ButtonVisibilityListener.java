/*
 * Keeps a button cluster's segment layout current as buttons appear or disappear. Hiding or
 * showing a listened button looks up the source button's cluster and reapplies its segment
 * positions.
 */
package unnamed;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.AbstractButton;

final class ButtonVisibilityListener extends ComponentAdapter {
	@Override
	public final void componentHidden(ComponentEvent componentEvent) {
		// The source is cast to AbstractButton, so a non-button source throws ClassCastException.
		AbstractButton abstractButton;
        final ButtonCluster buttonStateTracker;
        (buttonStateTracker = ButtonCluster.clusterOf(abstractButton = (AbstractButton) componentEvent.getSource())).applySegmentPositions();
	}

	@Override
	public final void componentShown(ComponentEvent componentEvent) {
		final AbstractButton abstractButton;
        final ButtonCluster buttonStateTracker;
        (buttonStateTracker = ButtonCluster.clusterOf(abstractButton = (AbstractButton) componentEvent.getSource())).applySegmentPositions();
	}
}
