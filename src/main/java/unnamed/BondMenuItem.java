/*
 * Builds the Bond submenu in its constructor from three actions, a separator and the align
 * submenu, in that order. The empty and null overrides give the submenu no action, description or
 * shortcut of its own, so only its items respond.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * The Bond submenu of the Structure menu.
 */
public final class BondMenuItem extends MenuAction {

    public BondMenuItem(final AppContext context) {
        super(context, "Bond");
        addItem(new FlipBondOrientationAction(context));
        addItem(new RemoveBondsAction(context));
        addItem(new TorsionBondAction(context));
        addSeparator();
        addItem(new AlignBondMenu(context));
    }

    /** The submenu itself does nothing; only its items act. */
    @Override
    public final void perform() {
    }

    /**
     * Left empty, so building the menu adds nothing beyond what the superclass does for this
     * entry.
     */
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
