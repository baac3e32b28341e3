/*
 * Menu action that opens the file association dialog, but only when the platform reports
 * administrator rights. Without them it shows a warning explaining how to restart with elevated
 * privileges. An IOException from the dialog is only printed. The action has no accelerator or
 * description, and its menu item hooks do nothing.
 */
package unnamed;

import java.io.IOException;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class RegisterFiletypeAction extends MenuAction {

	public RegisterFiletypeAction(Owner owner) {
		super(owner, "Register Filetype Associations");
	}

	@Override
	public final void perform() {
		// The rights check comes before any dialog, so a user without rights never reaches the
		// association step and only sees the warning over the owner's frame.
		if (!app.getPlatform().isAdministrator()) {
			MessageDialog messageDialog = new MessageDialog(MessageType.WARNING, new MessageContent(
					"Administrator Privileges Required",
					"You do not have the permissions to modify the Windows registry. Please run as admin or contact your system admin for help. Please read <i>Details</i> below.",
					"This issue most commonly occurs on Windows Vista/7+. To update, perform the following: <ol><li>Exit ChemDoodle.</li><li>Locate the ChemDoodle icon (shortcut or actual application).</li><li>Right-click on the icon and select <b>Run as administrator</b>.</li><li>Accept the security request.</li></ol>You will then be able to update ChemDoodle.<br><br>On other platforms, this issue is encountered when the user performing the update does not have the necessary administrator permissions to modify the ChemDoodle application. Please consult with a systems adminstrator to change the Windows registry."),
					this.getOwner().getDisplay().getFrame(), null);
			messageDialog.show();
		} else
			try {
				// The association dialog is parented to the same owner frame used for the warning.
				FileAssociations.showAssociationDialog(this.getOwner().getDisplay().getFrame());
			} catch (IOException e) {
				e.printStackTrace();
			}
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final void configureMenuItemAt(JMenuItem jMenuItem, int n) {
	}

	@Override
	public final void configureMenuItem(JMenuItem jMenuItem) {
	}
}
