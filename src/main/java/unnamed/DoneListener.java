package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 * Closing the template manager saves the user's templates and shows the changes in the templates
 * window.
 */
final class DoneListener implements ActionListener {

	private final ManageTemplatesAction action;
	private final JDialog dialog;

	DoneListener(final ManageTemplatesAction action, final JDialog dialog) {
		this.action = action;
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		action.context.getTemplates().getGroups().save();
		action.context.getTemplates().getGroups().reload();
		dialog.dispose();
	}
}
