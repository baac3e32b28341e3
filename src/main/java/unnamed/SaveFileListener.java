/*
 * Writes the given version string to AppSettings.skipVersionFile, replacing its contents. It then
 * closes the dialog and shows an UpdateNotice with the flags false, false, true.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JDialog;

final class SaveFileListener implements ActionListener {

	private CheckForUpdatesAction checkForUpdatesAction;
	private final String version;
	private final JDialog dialog;

	SaveFileListener(CheckForUpdatesAction checkForUpdatesAction,
			String version, JDialog dialog) {
		this.checkForUpdatesAction = checkForUpdatesAction;
		this.version = version;
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		FileWriter fstream;
		try {
			fstream = new FileWriter(
					AppSettings.skipVersionFile);
			BufferedWriter out = new BufferedWriter(fstream);
			fstream.write(version);
			// Close the output stream
			out.close();
			fstream.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		dialog.dispose();
		new UpdateNotice(checkForUpdatesAction.context, false, false,
				true).show();
	}

}
