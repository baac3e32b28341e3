/*
 * Calls the owning controller's syncToolbar on every caret update of the text component it is
 * registered with.
 */
package unnamed;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

final class CaretRefreshListener implements CaretListener {
    private TextStyleController owner;

    CaretRefreshListener(final TextStyleController owner) {
        this.owner = owner;
    }

    @Override
    public final void caretUpdate(final CaretEvent evt) {
        this.owner.syncToolbar();
    }
}
