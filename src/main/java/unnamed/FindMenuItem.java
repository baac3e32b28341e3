/*
 * Menu action labelled "Find..." that, when performed, shows the data panel held by the context's
 * widgets and then refreshes it; its menu item hooks do nothing, and it gives no description or
 * shortcut key.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Shows the search widget, to find structures.
 */
public final class FindMenuItem extends MenuAction {

    public FindMenuItem(final AppContext context) {
        super(context, "Find...");
    }

    @Override
    public final void perform() {
        // The panel is asked for again for each step, so both calls go through the context's
        // widgets rather than a kept reference.
        context.getWidgets().getDataPanel().showDialog();
        context.getWidgets().getDataPanel().refresh();
    }

    @Override
    public final void configureMenuItem(final JMenuItem item) {
    }

    @Override
    public final void configureMenuItemAt(final JMenuItem item, final int slot) {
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
