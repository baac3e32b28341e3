package unnamed;

import javax.swing.JMenu;

/**
 * Holds two view toggle items, the false and true variants, each built with 0.
 */
public final class ViewMenu3 extends JMenu {
    protected ViewMenu3(MainContext owner) {
	super("View");
	
	add(new ViewToggleItem(owner, false).build(0));
	add(new ViewToggleItem(owner, true).build(0));
    }
}
