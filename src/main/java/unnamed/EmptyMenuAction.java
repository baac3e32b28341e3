/*
 * Menu action that only carries its label: perform and both item setup methods do nothing, and it
 * returns null for its description and accelerator, so it has no shortcut.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class EmptyMenuAction extends MenuAction {
    public EmptyMenuAction(AppContext appContext, String s) {
        super(appContext, s);
    }

    @Override
    public final void perform() {
    }

    @Override
    public final void configureMenuItem(JMenuItem menuitem) {
    }

    @Override
    public final void configureMenuItemAt(JMenuItem menuitem, int i) {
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
