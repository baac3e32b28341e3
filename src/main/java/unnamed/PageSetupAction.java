package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Menu action that opens the page setup dialog for its context.
 * The sequence window, which has no pages of its own, sets only the shared page format with it.
 */
public final class PageSetupAction extends MenuAction {
    public PageSetupAction(final Owner owner) {
        super(owner, "Page Setup...");
    }

    @Override
    public final void perform() {
        DocumentPrinter.showPageSetup(this.context);
    }

    @Override
    public final void configureMenuItem(final JMenuItem item) {}

    @Override
    public final void configureMenuItemAt(final JMenuItem item, final int index) {}

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        final int mask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
        // Platform shortcut key plus Shift plus P, since the mask from the toolkit is added to the
        // Shift mask.
        return KeyStroke.getKeyStroke(KeyEvent.VK_P, mask + KeyEvent.SHIFT_DOWN_MASK);
    }
}
