/*
 * Menu action that zooms in or out, fixed at construction, by forwarding to the zoom combo box on
 * the main window's toolbar; the description and keyboard accelerator follow the same direction,
 * and menu item configuration is left untouched.
 */
package unnamed;

import java.awt.Toolkit;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ZoomAction extends MenuAction {
    private final boolean zoomIn;

    public ZoomAction(AppContext context, boolean in) {
        super(context, "Zoom " + (in ? "In" : "Out"));
        this.zoomIn = in;
    }

    @Override
    public final void perform() {
        ZoomComboBox box = context.getMainWindow().getToolBar().getZoomBox();
        if (this.zoomIn) {
            box.zoomIn();
        } else {
            box.zoomOut();
        }
    }

    @Override
    public final void configureMenuItem(JMenuItem menuItem) {
    }

    @Override
    public final void configureMenuItemAt(JMenuItem menuItem, int menuIndex) {
    }

    @Override
    public final String getDescription() {
        return this.zoomIn ? "zoomIn" : "zoomOut";
    }

    @Override
    public final KeyStroke getAccelerator() {
        // Each direction uses its own fixed key code, combined with the platform's menu shortcut
        // modifier.
        return KeyStroke.getKeyStroke(this.zoomIn ? 61 : 45, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
    }
}
