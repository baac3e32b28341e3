package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * The File menu's login entry: shows the online account's login form. The menu enables it only
 * while no account is signed in.
 */
public final class FileGroupAction extends MenuAction {

	public FileGroupAction(final AppContext context) {
		super(context, "Login...");
	}

	@Override
	public final void perform() {
		// A new handler on every call. Whether an account is already signed in is left to the
		// menu.
		new LoginHandler(context).showDialog();
	}

	@Override
	public final void configureMenuItem(final JMenuItem item) {
	}

	@Override
	public final void configureMenuItemAt(final JMenuItem item, final int index) {
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}
}
