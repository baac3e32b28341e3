package unnamed;

import javax.swing.JMenu;

/**
 * Holds the zoom out and zoom in items, each built with 0.
 */
public final class SceneViewMenu extends JMenu {
    protected SceneViewMenu(MainContext owner) {
	super("View");
	
	// Zoom out is added before zoom in, which sets their order in the menu.
	add(new SceneZoomAction(owner, false).createMenuItem(0));
	add(new SceneZoomAction(owner, true).createMenuItem(0));
    }
}
