package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Re-enables the owning activation frame's controls on any action.
 */
final class EnableListener2 implements ActionListener {
    private ActivationFrame owner;


    EnableListener2(ActivationFrame owner) {
	this.owner = owner;
    }


    @Override
    public final void actionPerformed(ActionEvent e) {
	ActivationFrame.setControlsEnabled(owner, true);
    }
}
