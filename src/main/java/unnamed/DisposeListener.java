/*
 * Closes the dialog passed in when the bound action fires.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DisposeListener implements ActionListener {

    private final BaseDialog window;

    DisposeListener(final RealTimeSlidersAction action, final BaseDialog window) {
        this.window = window;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        window.dispose();
    }
}
