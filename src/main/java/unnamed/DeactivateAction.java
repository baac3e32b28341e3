/*
 * Menu action that asks the user to confirm deactivation and, on a yes, starts a deactivation
 * response handler. The handler starts only when a stored file's timestamp matches a saved setting
 * value.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class DeactivateAction extends MenuAction {

	public DeactivateAction(Owner owner) {
		super(owner, "Deactivate " + owner.getProductName());
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

	@Override
	public final void perform() {
		// display a dialog asking if they're sure they want to do this
		MessageDialog d = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent("Deactivate ChemDoodle",
				"ChemDoodle will be deactivated on this computer and your activation code can be used again to activate ChemDoodle on another computer. Continue?"), context.getShell().getFrame(), null);
		d.show();
		// Any answer other than yes ends the action without further checks.
		if (d.getResult() == ConfirmChoice.YES) {
			// The handler starts only if the element table file exists and its last-modified time,
			// written as a decimal string, equals the saved setting value. If either check fails,
			// a confirmed request ends here silently.
			if (!AppSettings.elementTableFile.exists() || !Long.toString(AppSettings.elementTableFile.lastModified()).equals(AppSettings.halfLifeRadon.value)) {
				return;
			}
			DeactivationResponseHandler dg = new DeactivationResponseHandler(context);
			dg.start();
		}
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final void configureMenuItem(JMenuItem menuItem) {
	}

	@Override
	public final void configureMenuItemAt(JMenuItem menuItem, int mask) {
	}
}
