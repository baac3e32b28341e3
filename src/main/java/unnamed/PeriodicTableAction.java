package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Menu action that opens the interactive periodic table; the dialog shows itself when made.
 */
public final class PeriodicTableAction extends MenuAction {
    public PeriodicTableAction(AppContext context) {
        super(context, "Periodic Table");
    }

    @Override
    public final void perform() {
        new PeriodicTableFrame(context.getMainWindow().getFrame());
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
}
