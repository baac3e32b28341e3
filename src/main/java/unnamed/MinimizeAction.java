/*
 * Menu action that iconifies the main window's frame, bound to the platform menu shortcut key plus
 * M.
 */
package unnamed;

import java.awt.Toolkit;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class MinimizeAction extends MenuAction {
    public MinimizeAction(final Owner owner) {
        super(owner, "Minimize");
    }

    @Override
    public final void perform() {
        // State 1 is Frame.ICONIFIED in java.awt, which minimizes the window.
        this.getOwner().getMainWindow().getFrame().setState(1);
    }

    @Override
    public final void configureMenuItem(final JMenuItem jMenuItem) {
    }

    @Override
    public final void configureMenuItemAt(final JMenuItem jMenuItem, final int n) {
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        // getMenuShortcutKeyMask gives Command on Mac and Control elsewhere.
        return KeyStroke.getKeyStroke('M', Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
    }
}
