/*
 * On every action event, calls setTool(false) on the mode switch of the owning MenuAction's
 * application context.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerToggleListener implements ActionListener {

	OwnerToggleListener(MenuAction action) {

		this.owner = action;
	}

	@Override
    public final void actionPerformed(ActionEvent event) {

		this.owner.appContext.getModeSwitch().setTool(false);
	}

	private MenuAction owner;

}
