/*
 * A menu action that switches the owner window's frame between extended state 6 and state 0, with
 * no accelerator, description or menu-item setup.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ZoomWindowAction extends MenuAction {
    public ZoomWindowAction(Owner contextProvider) {
        super(contextProvider, "Zoom");
    }

    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final void configureMenuItem(JMenuItem menuItem) {
    }

    @Override
    public final void configureMenuItemAt(JMenuItem menuItem, int mask) {
    }

    @Override
    public final void perform() {
        // Only a state of exactly 6 counts as zoomed, so any other state, including combined
        // flags, is replaced by 6 rather than added to.
        if (this.getOwner().getWindow().getFrame().getExtendedState() != 6) {
            this.getOwner().getWindow().getFrame().setExtendedState(6);
        } else {
            this.getOwner().getWindow().getFrame().setExtendedState(0);
        }

    }
}
