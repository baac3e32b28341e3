package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Window menu item that puts the palettes and windows back where the saved workspace has them.
 */
public final class RevertWorkspaceAction extends MenuAction {

	public RevertWorkspaceAction(final AppContext context) {
		super(context, "Revert Workspace");
	}

	@Override
	public final void perform() {
		// The workspace file path comes from the settings, so no name is passed.
		context.getLoader().load(null);
	}

	/**
	 * The item needs no setup of its own, and the getters below give no description and no
	 * shortcut.
	 */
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
