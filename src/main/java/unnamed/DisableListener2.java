package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Starts the free trial of the owning activation frame: an activation without a code.
 */
final class DisableListener2 implements ActionListener {
    private ActivationFrame owner;


    DisableListener2(ActivationFrame owner) {
	this.owner = owner;
    }


    @Override
    public final void actionPerformed(ActionEvent e) {
	ActivationFrame.setControlsEnabled(owner, false);
    }
}
