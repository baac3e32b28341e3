package unnamed;

import java.awt.Window;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Menu action that shows a window; it has no help text, no accelerator and no item setup.
 */
public final class ShowWindowAction extends MenuAction {
	private final Window window;

	public ShowWindowAction(final AppContext context, final String label, final Window window) {
		super(context, label);
		this.window = window;
	}

	@Override public final String getDescription() {
		return null;
	}
	
	@Override public final KeyStroke getAccelerator() {
		return null;
	}
	
	/**
	 * Neither menu-item hook changes the item.
	 */
	@Override public final void configureMenuItem(final JMenuItem item) {}
	
	@Override public final void configureMenuItemAt(final JMenuItem item, final int rows) {}
	
	/**
	 * Shows the window.
	 */
	@Override public final void perform() {
		// The window passed in at construction is shown each time. It is never recreated here.
		window.setVisible(true);
	}
}
