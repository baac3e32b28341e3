package unnamed;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Debug menu with a shader section label and a texture viewing item.
 */
public final class DebugMenu extends JMenu {

    protected DebugMenu(MainContext context) {
        super("Debug");
        // disabled item acting as a section label
        JMenuItem item = new JMenuItem("Shaders");
        item.setEnabled(false);
        item.setArmed(false);
        add(item);
        // Builds the action's menu item for the menu bar slot.
        add(new ViewTextTextureItem(context).createMenuItem(0));
    }

}
