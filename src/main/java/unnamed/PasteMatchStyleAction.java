package unnamed;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class PasteMatchStyleAction extends MenuAction {

    public PasteMatchStyleAction(AppContext c) {
        super(c, "Paste and Match Style");
    }

    @Override
    public final void perform() {
        ClipboardPasteOptions copies;
        if ((copies = ClipboardManager.getInstance().readContents(context)).hasItems()) {
            copies.pasteSelected(0);
            ArrayList atoms = context.getSelection().getAtoms();
            ArrayList bonds = context.getSelection().getBonds();
            ArrayList shapes = context.getSelection().getShapes();
            PaperSizes.buildRenderList(context, atoms, bonds, shapes, true);
            context.refreshDocument();
            context.repaint();
        }
    }

    @Override
    public final void configureMenuItemAt(JMenuItem item, int index) {
        // Only the first menu slot updates state. It enables this item just when the clipboard
        // has items, and then also makes sure the Edit menu is enabled.
        if (index == 0) {
            boolean enabled = ClipboardManager.getInstance().readContents(context).hasItems();
            item.setEnabled(enabled);
            // The Edit menu is reached once the menu bar has built it.
            if (enabled && context.getMenu() != null && context.getMenu().getClipboardMenu() != null) {
                context.getMenu().getClipboardMenu().setEnabled(enabled);
            }
        }

    }

    @Override
    public final void configureMenuItem(JMenuItem item) {
    }

    @Override
    public final KeyStroke getAccelerator() {
        // With the platform menu modifier plus Shift and Alt, the shortcut
        // becomes a variant of paste.
        return KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | InputEvent.SHIFT_DOWN_MASK | InputEvent.ALT_DOWN_MASK);
    }

    @Override
    public final String getDescription() {
        return null;
    }
}
