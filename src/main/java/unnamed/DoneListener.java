package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

/**
 * Closing the template manager, by its Done button or its window, saves the user's templates and
 * shows the changes in the templates window.
 */
final class DoneListener extends WindowAdapter implements ActionListener {

	/**
	 * The dialog is owned by the caller; this listener only disposes it and reacts when it closes.
	 */
	private final ManageTemplatesAction action;
	private final JDialog dialog;

	DoneListener(final ManageTemplatesAction action, final JDialog dialog) {
		this.action = action;
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		// Disposing the dialog raises windowClosed, so the Done button reaches the same save as
		// closing the window.
		dialog.dispose();
	}

	@Override
	public final void windowClosed(final WindowEvent e) {
		// Saving comes before reload, so the reload reads back the edits just written instead of
		// dropping them.
		action.context.getTemplates().getGroups().save();
		action.context.getTemplates().getGroups().reload();
	}
}
