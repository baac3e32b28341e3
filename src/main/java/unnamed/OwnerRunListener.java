/*
 * Runs the owning MenuAction's perform on every action event; the event itself is ignored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerRunListener implements ActionListener {

	OwnerRunListener(MenuAction action) {

		this.owner = action;
	}

	@Override
    public final void actionPerformed(ActionEvent event) {

		this.owner.perform();
	}

	private MenuAction owner;

}
