/*
 * A menu action that reads the license text from a classpath resource one line at a time. It then
 * shows the text in a text dialog titled with the application name and owned by the owner's frame.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ViewLicenseAction extends MenuAction {

	public ViewLicenseAction(Owner owner) {
		super(owner, "View User License");
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

	@Override
	public final void perform() {
		// If reading throws, the stack trace is printed and the dialog still opens, showing
		// whatever text was read before the error.
		StringBuilder sb = new StringBuilder();
		try {
			InputStream in = CanvasRenderer.getResourceStream("materials/legal/license.txt");
			BufferedInputStream bin = new BufferedInputStream(in);
			InputStreamReader isr = new InputStreamReader(bin);
			BufferedReader br = new BufferedReader(isr);
			String line = null;
			while ((line = br.readLine()) != null) {
				// Each line is appended with "\n", so every line ending in the dialog text is
				// "\n".
				sb.append(line + "\n");
			}
			br.close();
			isr.close();
			bin.close();
			in.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The dialog opens even when the text is empty.
		ComponentUtil.showTextDialog(getOwner().getAppName() + " User License", sb.toString(), getOwner().getFrame()
				.getFrame(), true);
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {
	}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int row) {
	}
}
