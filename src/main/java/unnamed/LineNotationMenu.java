/*
 * Menu action that shows the dialog of the widgets' layer panel and then refreshes that panel. It
 * sets nothing on its menu item and gives no description or shortcut.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Shows the line notation pad, to read and write structures as SMILES and the like.
 */
public final class LineNotationMenu extends MenuAction {

    public LineNotationMenu(final AppContext context) {
        super(context, "Line Notation Pad");
    }

    @Override
    public final void perform() {
        context.getWidgets().getLayerPanel().showDialog();
        context.getWidgets().getLayerPanel().refresh();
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
