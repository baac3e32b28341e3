package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class PrintAction2 extends MenuAction {
    /** The scene window this action works on; hides the editor context of MenuAction. */
    private final MainContext context;

    public PrintAction2(MainContext context) {
        super(context, "Print...");
        this.context = context;
    }

    @Override
    public final void perform() {
        // Prints the scene view under the title of the current document.
        DocumentPrinter.printComponent(context.getFrame().getView(), context.getFrame().getCurrentDocument().getTitle());
    }

    @Override
    public final void configureMenuItem(JMenuItem menuItem) {
    }

    @Override
    public final void configureMenuItemAt(JMenuItem menuItem, int menuIndex) {
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        return KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
    }
}
