package unnamed;

import javax.swing.JMenu;

/**
 * The menu used to access the document window related menu items.
 */
public abstract class WindowMenu extends JMenu {
	/**
	 * Subclasses supply the close and arrange items; this class only sets the "Window" title.
	 */
	public WindowMenu() {
		super("Window");
		
	}
	
	public abstract MenuAction getCloseItem();
	
	public abstract MenuAction getArrangeItem();
}
