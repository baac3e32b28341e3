/*
 * Saves the font selector's current choice into the system-font setting each time the popup is
 * about to become invisible; the open and cancel callbacks do nothing.
 */
package unnamed;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

final class PopupStateListener implements PopupMenuListener {
    private ParentHolder holder;

    PopupStateListener(ParentHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void popupMenuCanceled(PopupMenuEvent e) {}

    @Override
    public final void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        AppSettings.systemFont.value = holder.fontSelector.getSelection();
    }

    @Override
    public final void popupMenuWillBecomeVisible(PopupMenuEvent e) {}
}
