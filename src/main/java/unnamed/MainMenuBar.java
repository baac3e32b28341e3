/*
 * Menu bar of the scene window, holding its File, Edit, View, Window and Help menus. The menus are
 * created from the shared context, added left to right in that order, and then the close items are
 * updated.
 */
package unnamed;

import javax.swing.JMenu;

/**
 * Menu bar of the scene window: File, Edit, View, Window and Help.
 */
public final class MainMenuBar extends DocumentMenuBar {

	private final MainMenu fileMenu;
	private final SceneEditMenu editMenu;
	private final SceneViewMenu viewMenu;
	private final SceneWindowMenu windowMenu;
	private final HelpMenu helpMenu;

	public MainMenuBar(final MainContext context) {
		super(context);
		this.fileMenu = new MainMenu(context);
		this.editMenu = new SceneEditMenu(context);
		this.viewMenu = new SceneViewMenu(context);
		this.windowMenu = new SceneWindowMenu(context);
		this.helpMenu = new HelpMenu(context);
		add(this.fileMenu);
		add(this.editMenu);
		add(this.viewMenu);
		add(this.windowMenu);
		add(this.helpMenu);
		// This runs last, once every menu exists, so the close items reflect the documents open
		// when the bar is built.
		updateCloseItems();
	}

	@Override
	public final EditMenuBase getToolMenu() {
		return this.editMenu;
	}

	@Override
	public final MenuBase getViewMenu() {
		return this.fileMenu;
	}

	@Override
	public final WindowMenu getFileMenu() {
		return this.windowMenu;
	}

	@Override
	public final JMenu getHelpMenu() {
		return this.helpMenu;
	}

	/**
	 * Returns the View menu itself, with its options.
	 */
	public final SceneViewMenu getViewOptionsMenu() {
		return this.viewMenu;
	}

	/** The File menu, which lists the recent files. */
	public final MainMenu getRecentFilesMenu() {
		return this.fileMenu;
	}
}
