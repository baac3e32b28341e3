/*
 * Button listener that ignores the event and calls addToDoodleBoard on the pad it was given at
 * construction.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AddToDoodleBoardListener implements ActionListener {

    private LineNotationPad panel;

    AddToDoodleBoardListener(LineNotationPad newPanel) {
        super();
        this.panel = newPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        panel.addToDoodleBoard();
    }
}
