package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Starts verifying the activation code typed in the owning activation frame.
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
