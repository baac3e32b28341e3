/*
 * Handles the update button of an update dialog. Without a valid license, it closes the dialog and
 * explains that the update cannot proceed. Otherwise, after a yes/no confirmation, it checks that
 * the updater jar exists and builds a java command line for that jar. The command passes a fixed
 * application name, the target version and a directory, and the application restarts through
 * context.restartWith. Every exit path shows an UpdateNotice with its own flags.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JDialog;

final class UpdateListener implements ActionListener {

	private CheckForUpdatesAction checkForUpdatesAction;
	private final JDialog dialog;
	private final String version;

	UpdateListener(final CheckForUpdatesAction checkForUpdatesAction, final JDialog dialog, final String version) {
		this.checkForUpdatesAction = checkForUpdatesAction;
		this.dialog = dialog;
		this.version = version;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		// Checked before any confirmation, so an invalid license never reaches the updater launch.
		if (!checkForUpdatesAction.context.getLicense().isValid()) {
			dialog.dispose();
			new UpdateNotice(checkForUpdatesAction.context, true, true, false).show();
			final MessageDialog result = new MessageDialog(
					MessageType.WARNING,
					new MessageContent(
							"Unable to Update",
							"You do not have the necessary permissions to update. Please run as administrator or contact your system administrator for help. Update cancelled. Please read <i>Details</i> below.",
							"This issue most commonly occurs on Windows Vista/7+. To update, perform the following: <ol><li>Exit ExampleDraw.</li><li>Locate the ExampleDraw icon (shortcut or actual application).</li><li>Right-click on the icon and select <b>Run as administrator</b>.</li><li>Accept the security request.</li></ol>You will then be able to update ExampleDraw.<br><br>On other platforms, this issue is encountered when the user performing the update does not have the necessary administrator permissions to modify the ExampleDraw application. Please consult with a systems adminstrator to update ExampleDraw.<br><br>ExampleDraw can also be manually updated by uninstalling the application and then by reinstalling the latest version of the application from our <a href=\"http://www.exampledraw.example/download\">download site</a>."),
					checkForUpdatesAction.context.getWindow().getMainFrame(), null);
			result.show();
			return;
		}
		MessageDialog warning = new MessageDialog(MessageType.QUESTION_YES_NO,
				new MessageContent("Updating ExampleDraw",
						"ExampleDraw will close to allow the updater to proceed. Continue?"),
				checkForUpdatesAction.context.getWindow().getMainFrame(), null);
		warning.show();
		if (warning.getResult() == ConfirmChoice.YES) {
			dialog.dispose();
			new UpdateNotice(checkForUpdatesAction.context, true, false, false).show();
			// Checked only after the dialog is disposed and the notice shown; a missing jar stops
			// the update with a warning.
			if (!AppSettings.resourcesUpdaterJar.exists()) {
				warning = new MessageDialog(
						MessageType.WARNING,
						new MessageContent(
								"Unable to Locate Updater",
								"ExampleDraw cannot find the Example Labs updater that it requires to update itself. This should be located in the ExampleDraw/resources folder and needs to be replaced. Update cancelled."),
						checkForUpdatesAction.context.getWindow().getMainFrame(), null);
				warning.show();
				return;
			}
			// The directory argument is user.dir when osMac is set and jarPath otherwise. An empty
			// value becomes a fixed non-empty token so the updater still receives an argument in
			// that position.
			String cwd = System.getProperty("user.dir");
			if (!AppSettings.osMac.value) {
				cwd = AppSettings.jarPath.value;
			}
			if (cwd.length() == 0) {
				cwd = "&&&&";
			}

			final ArrayList<String> updaterParameters = new ArrayList<String>();
			// Otherwise java is resolved from the PATH; with osMac set, the command uses the
			// running JVM's java.home binary and passes along its java.ext.dirs.
			String javaHome = "java";
			if (AppSettings.osMac.value) {
				javaHome = System.getProperty("java.home") + "/bin/java";
			}
			updaterParameters.add(javaHome);
			if (AppSettings.osMac.value) {
				updaterParameters.add("-Djava.ext.dirs=" + System.getProperty("java.ext.dirs"));
			}
			// Resulting order: java, the optional ext-dirs option, -jar, the updater path, the
			// application name, the version, the directory, then -development when the development
			// server setting is on.
			updaterParameters.add("-jar");
			updaterParameters.add(AppSettings.resourcesUpdaterJar.getAbsolutePath());
			updaterParameters.add("ChemDoodle");
			updaterParameters.add(version);
			updaterParameters.add(cwd);
			if (AppSettings.useDevelopmentServer.value) {
				updaterParameters.add("-development");
			}

			// update
			checkForUpdatesAction.context.restartWith(updaterParameters.toArray(new String[updaterParameters
					.size()]));
		} else {
			// Declining leaves the application running and shows the notice with all flags false.
			new UpdateNotice(checkForUpdatesAction.context, false, false, false).show();
		}
	}

}
