/*
 * Menu action titled "Flip" that holds two TileOrientationAction items, horizontal first and then
 * vertical, built from the same AppContext. Its own perform and menu-item configuration hooks do
 * nothing, and it returns null for both description and accelerator.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class FlipMenu extends MenuAction {
    public FlipMenu(AppContext app) {
        super(app, "Flip");
        addItem(new TileOrientationAction(app, Axis.HORIZONTAL));
        addItem(new TileOrientationAction(app, Axis.VERTICAL));
    }

    @Override
    public final void perform() {
    }

    @Override
    public final void configureMenuItem(JMenuItem comp) {
    }

    @Override
    public final void configureMenuItemAt(JMenuItem item,
                                     int cap) {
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
