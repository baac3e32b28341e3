package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * However the Add Template dialog closes, the application is no longer busy with it.
 */
final class TemplateDialogWindowListener extends WindowAdapter {

	private final AddTemplateAction action;

	TemplateDialogWindowListener(final AddTemplateAction action) {
		this.action = action;
	}

	@Override
	public final void windowClosed(final WindowEvent e) {
		// windowClosed follows dispose, so the busy flag clears whether the dialog was confirmed,
		// cancelled or closed.
		action.context.getBusyIndicator().setBusy(false);
	}
}
