package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Advances the activation frame to its next page on any action.
 */
final class RefreshListener implements ActionListener {
    private ActivationFrame owner;


    RefreshListener(ActivationFrame owner) {
	this.owner = owner;
    }


    @Override
    public final void actionPerformed(ActionEvent e) {
	owner.showNextPage();
    }
}
