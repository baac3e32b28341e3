/*
 * Calls commit on the shape settings dialog each time the action fires.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TriggerListener implements ActionListener {
	
	private ShapeSettingsDialog holder;
	
	TriggerListener(final ShapeSettingsDialog holder) {
		this.holder = holder;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent e) {
		this.holder.commit();
	}
}
