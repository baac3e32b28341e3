/*
 * Builds the "Align" submenu from six AlignAction items. Three work on the vertical axis (left,
 * center, right) and three on the horizontal axis (top, center, bottom), with a separator between
 * the groups. The menu's own action hooks are left empty, so choosing an item is what does the
 * work.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class AlignMenu extends MenuAction {

    public AlignMenu(AppContext app) {
        super(app, "Align");
        this.addItem(new AlignAction(app, Axis.VERTICAL, Alignment.LEFT));
        this.addItem(new AlignAction(app, Axis.VERTICAL, Alignment.CENTER));
        this.addItem(new AlignAction(app, Axis.VERTICAL, Alignment.RIGHT));
        this.addSeparator();
        this.addItem(new AlignAction(app, Axis.HORIZONTAL, Alignment.TOP));
        this.addItem(new AlignAction(app, Axis.HORIZONTAL, Alignment.CENTER));
        this.addItem(new AlignAction(app, Axis.HORIZONTAL, Alignment.BOTTOM));
    }

    /**
     * Nothing to run here; the submenu only opens its six items.
     */
    @Override
    public final void perform() {
    }

    @Override
    public final void configureMenuItem(JMenuItem jMenuItem) {
    }

    @Override
    public final void configureMenuItemAt(JMenuItem jMenuItem, int n) {
    }

    @Override
    public final String getDescription() {
        // The submenu supplies neither a description nor a keyboard accelerator.
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }
}
