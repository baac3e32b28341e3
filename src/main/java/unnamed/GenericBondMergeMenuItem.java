/*
 * Menu action that flips the viewGenericBondMerges setting and redraws the view; it supplies no
 * description or accelerator and leaves the menu item unconfigured.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class GenericBondMergeMenuItem extends MenuAction {

    public GenericBondMergeMenuItem(AppContext context) {
        super(context, "Display Generic Bond Merges");
    }

    @Override
    public void perform() {
        AppSettings.viewGenericBondMerges.toggle();
        // Redraws right away so that the flipped setting is visible without further input.
        context.refreshView();
    }

    @Override
    public void configureMenuItem(JMenuItem item) {}

    @Override
    public void configureMenuItemAt(JMenuItem item, int index) {}

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public KeyStroke getAccelerator() {
        return null;
    }
}
