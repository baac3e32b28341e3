/*
 * Releases the atom dialog's nucleus settings, refreshes the application view, and then disposes
 * the dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReleaseAndCloseListener implements ActionListener {
	
	private AtomSettingsDialog holder;
	private final AppContext context;
	
	ReleaseAndCloseListener(final AtomSettingsDialog holder, AppContext context) {
		this.holder = holder;
		this.context = context;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent e) {
		this.holder.nucleusSettings.release();
		this.context.refreshView();
		this.holder.dispose();
	}
}
