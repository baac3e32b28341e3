/*
 * Button listener that, on each action, calls the dialog's addMultipletToBoard.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogActionListener implements ActionListener {
		private NmrDialog dialog;

		DialogActionListener(final NmrDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public final void actionPerformed(final ActionEvent e) {
			dialog.addMultipletToBoard();
		}
	}
