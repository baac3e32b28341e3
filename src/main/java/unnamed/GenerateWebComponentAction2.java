/*
 * Menu action named "Generate Web Component..." whose perform creates a ComponentGenerator for the
 * context and shows its dialog on every run. It has no accelerator and no description, and its
 * menu item hooks do nothing.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class GenerateWebComponentAction2 extends MenuAction {

    public GenerateWebComponentAction2(final AppContext context) {
        super(context, "Generate Web Component...");
    }

    @Override
    public final void perform() {
        final ComponentGenerator webComponentDialog = new ComponentGenerator(context);
        webComponentDialog.showDialog();
    }

    @Override
    public final void configureMenuItem(final JMenuItem menuItem) {
    }

    @Override
    public final void configureMenuItemAt(final JMenuItem menuItem, final int index) {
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
