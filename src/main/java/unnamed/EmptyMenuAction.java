package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Menu action with no help text, no accelerator and no item setup.
 */
public final class EmptyMenuAction extends MenuAction {
	@Override public final String getDescription() {
		return null;
	}
	
	@Override public final KeyStroke getAccelerator() {
		return null;
	}
	
	@Override public final void configureMenuItem(final JMenuItem item) {}
	
	@Override public final void configureMenuItemAt(final JMenuItem item, final int rows) {}
	
	/**
	 * perform casts null and calls it, so it throws NullPointerException.
	 */
	@Override public final void perform() {
		((DisplayWindow) null).setVisible(true);
	}
}
