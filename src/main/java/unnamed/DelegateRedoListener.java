/*
 * On each click, hands the dialog it was built with to ConvertDialog's static convert method.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Converts the chosen file.
 */
final class DelegateRedoListener implements ActionListener {
	private final ConvertDialog dialog;

	DelegateRedoListener(ConvertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		ConvertDialog.convert(dialog);
	}
}
