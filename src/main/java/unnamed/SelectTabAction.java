package unnamed;

import java.awt.Toolkit;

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
        // Key codes 37 and 39 are VK_LEFT and VK_RIGHT. Adding 512 (ALT_DOWN_MASK) to the platform
        // menu shortcut mask gives shortcut+Alt+arrow.
        return KeyStroke.getKeyStroke(this.left ? 37 : 39,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + 512);
    }

    @Override
    public final String getDescription() {
        return null;
    }
}
