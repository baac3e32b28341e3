/*
 * Builds the Center menu. With includeActions true it starts with the all-on-page action and a
 * separator. It then adds the selection-on-page action and the horizontal and vertical page
 * orientation actions.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class CenterToolMenu extends MenuAction {

    public CenterToolMenu(AppContext newContext, boolean includeActions) {
        super(newContext, "Center");
        if (includeActions) {
            this.addItem(new AllOnPageAction(newContext));
            this.addSeparator();
        }
        this.addItem(new SelectionOnPageAction(newContext));
        this.addItem(new PageOrientationAction(newContext, Axis.HORIZONTAL, false));
        this.addItem(new PageOrientationAction(newContext, Axis.VERTICAL, false));
    }

    /**
     * The menu has no action, description or accelerator of its own, so these overrides do nothing
     * or return null.
     */
    @Override
    public final void perform() {
    }

    @Override
    public final void configureMenuItem(JMenuItem menuItem) {
    }

    @Override
    public final void configureMenuItemAt(JMenuItem menuItem, int toolIndex) {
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
