package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * The Atom submenu of the Structure menu.
 */
public final class AtomMenuItem extends MenuAction {
    /** The item that needs selected atoms to work on: hydrogens for the selection only. */
    private final MenuAction subItem;

    public AtomMenuItem(final AppContext context) {
        super(context, "Atom");
        addItem(new AllHydrogensAction(context));
        // Kept so that getSubItem can hand out the selection-only item.
        addItem(subItem = new FromSelectionAction(context));
        addItem(new FlattenAction(context));
    }

    public final MenuAction getSubItem() {
        return subItem;
    }

    /** The submenu itself does nothing; only its items act. */
    @Override
    public final void perform() {
    }

    @Override
    public final void configureMenuItem(final JMenuItem item) {
    }

    @Override
    public final void configureMenuItemAt(final JMenuItem item, final int slot) {
    }

    @Override
    public final String getDescription() {
        // The submenu has no description and, below, no accelerator of its own.
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }
}
