/*
 * Action listener that stores nothing and does nothing for any event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PlaceholderActionListener implements ActionListener {

    PlaceholderActionListener(LineNotationPad init) {
        super();
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
    }
}
