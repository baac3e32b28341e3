/*
 * Releases the shape dialog's view and, when present, its left and right panels. It then refreshes
 * the application view and disposes the dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReleaseAllAndCloseListener implements ActionListener {
	
	private ShapeSettingsDialog holder;
	private final AppContext context;
	
	ReleaseAllAndCloseListener(final ShapeSettingsDialog holder, AppContext context) {
		this.holder = holder;
		this.context = context;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent e) {
		this.holder.view.release();
		// leftPanel decides for both side panels; rightPanel is released only when leftPanel
		// exists.
		if(this.holder.leftPanel != null) {
			this.holder.leftPanel.release();
			this.holder.rightPanel.release();
		}
		this.context.refreshView();
		this.holder.dispose();
	}
}
