/*
 * A menu action that moves to the tab left or right of the current one on the owner frame's
 * canvas. The direction is fixed at construction and also sets the menu name and the arrow key.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class SelectTabAction extends MenuAction {

    private final boolean left;

    public SelectTabAction(final Owner owner, final boolean left) {
        super(owner, "Select Tab " + (left ? "Left" : "Right"));
        this.left = left;
    }

    @Override
    public final void perform() {
        this.getOwner().getFrame().getCanvas().selectAdjacent(this.left);
    }

    @Override
    public final void configureMenuItem(JMenuItem menuItem) {
    }

    @Override
    public final void configureMenuItemAt(final JMenuItem menuItem, final int slot) {
    }

    @Override
    public final KeyStroke getAccelerator() {
        // The platform menu shortcut key (Ctrl, or Command on macOS) plus Alt and the arrow. The
        // masks are separate bits, so adding them combines them.
        return KeyStroke.getKeyStroke(this.left ? KeyEvent.VK_LEFT : KeyEvent.VK_RIGHT,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + InputEvent.ALT_DOWN_MASK);
    }

    @Override
    public final String getDescription() {
        return null;
    }
}
