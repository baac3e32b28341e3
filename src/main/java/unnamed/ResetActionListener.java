package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetActionListener implements ActionListener {

    private LineNotationPad panel;

    ResetActionListener(LineNotationPad newPanel) {
        super();
        this.panel = newPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        panel.resetSize();
    }
}
