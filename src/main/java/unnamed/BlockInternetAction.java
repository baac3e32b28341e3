/*
 * A menu action labelled "Block Internet Connections" whose only effect is to toggle the
 * blockInternetConnections setting. It has no description or accelerator and leaves menu items
 * unchanged.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class BlockInternetAction extends MenuAction {

	public BlockInternetAction(AppContext context) {
		super(context, "Block Internet Connections");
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
		// Each call flips the setting, so two calls bring it back to its starting value.
		AppSettings.blockInternetConnections.toggle();
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {
	}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int row) {
	}
}
