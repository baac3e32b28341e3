package unnamed;

import javax.swing.JMenu;

/**
 * placeholder menu bar that provides none of the document menus.
 * 
 */
public final class NullApplicationContext extends DocumentMenuBar {
	public NullApplicationContext() {
		super(MainApplication.getInstance());
	}

	/**
	 * Each menu getter returns null, so callers must check for null before using a menu.
	 */
	@Override
	public EditMenuBase getToolMenu() {
		return null;
	}

	@Override
	public WindowMenu getFileMenu() {
		return null;
	}

	@Override
	public MenuBase getViewMenu() {
		return null;
	}

	@Override
	public JMenu getHelpMenu() {
		return null;
	}
}
