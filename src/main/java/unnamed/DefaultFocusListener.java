package unnamed;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * Sets the parent arrow's order to 1 whenever the listened component gains focus.
 */
final class DefaultFocusListener implements FocusListener {

    /**
     * this references the parent
     */
    private ArrowLine arrow;

    DefaultFocusListener(ArrowLine arrow) {
        // set the reference to parent
        this.arrow = arrow;
    }

    @Override
    public final void focusGained(FocusEvent e) {
        // Paired with ExtendedFocusListener, which sets 2, so order records the field focused
        // last.
        arrow.order = 1;
    }

    @Override
    public final void focusLost(FocusEvent e) {
        // no impact
    }
}
