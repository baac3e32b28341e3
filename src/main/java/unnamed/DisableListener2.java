package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Disables the owning activation frame's controls on any action.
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
