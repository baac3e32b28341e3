package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

/**
 * Closes the activation frame on any action, as its close box does.
 */
final class RefreshListener implements ActionListener {
    private ActivationFrame owner;


    RefreshListener(ActivationFrame owner) {
	this.owner = owner;
    }


    @Override
    public final void actionPerformed(ActionEvent e) {
	owner.dispatchEvent(new WindowEvent(owner, WindowEvent.WINDOW_CLOSING));
    }
}
