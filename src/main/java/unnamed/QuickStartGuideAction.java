/*
 * Menu action that opens the quick start dialog for its owner; it offers no description, no
 * accelerator and no menu-item setup.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class QuickStartGuideAction extends MenuAction {
    public QuickStartGuideAction(Owner owner) {
        super(owner, "Quick Start Guide");
    }

    @Override
    public final void perform() {
        // A new dialog is created on every call, with getOwner() as its owner.
        new QuickStartDialog(getOwner());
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
        return null;
    }
}
