/*
 * Button listener that ignores the event and calls parseInput on the pad it was given at
 * construction.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ConfirmActionListener implements ActionListener {

    private LineNotationPad panel;

    ConfirmActionListener(LineNotationPad newPanel) {
        super();
        this.panel = newPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        panel.parseInput();
    }
}
