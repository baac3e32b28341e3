/*
 * Passes "References" to MenuAction and, when performed, builds a ReferencesDialog on the main
 * window's frame; it sets up nothing on its menu items and offers no description or accelerator.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Menu action that opens the references dialog.
 */
public final class ReferencesMenuAction extends MenuAction {
    public ReferencesMenuAction(Owner clipboardSource) {
        super(clipboardSource, "References");
    }

    @Override
    public final void configureMenuItem(JMenuItem item) {
    }

    @Override
    public final void configureMenuItemAt(JMenuItem item, int index) {
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }

    @Override
    public final void perform() {
        new ReferencesDialog(getOwner().getMainWindow().getFrame());
    }
}
