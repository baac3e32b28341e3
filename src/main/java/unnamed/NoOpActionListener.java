/*
 * Action listener that does nothing for any event; it holds the pad it was built with.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NoOpActionListener implements ActionListener {

    private LineNotationPad panel;

    NoOpActionListener(LineNotationPad init) {
        super();
        this.panel = init;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
    }
}
