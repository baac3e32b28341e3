/*
 * Ends the application through the shared context on any action; the constructor argument is
 * ignored.
 */
package gui.twod;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import unnamed.AppContext;

final class QuitListener implements ActionListener {
	QuitListener(ChemDoodle chemDoodle) {
	}

	@Override
    public void actionPerformed(ActionEvent e) {
		AppContext.getInstance().exit();
	}
}
