package unnamed;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * Sets the parent arrow's order to 2 whenever the listened component gains focus.
 */
final class ExtendedFocusListener implements FocusListener {

    /**
     * this references the parent
     */
    private ArrowLine arrow;

    ExtendedFocusListener(ArrowLine arrow) {
        // set the reference to parent
        this.arrow = arrow;
    }

    @Override
    public final void focusGained(FocusEvent e) {
        // Focus loss keeps this value; it changes only when the other field gains focus.
        arrow.order = 2;
    }

    @Override
    public final void focusLost(FocusEvent e) {
        // no impact
    }
}
