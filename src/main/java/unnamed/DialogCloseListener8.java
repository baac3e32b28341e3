package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogCloseListener8 implements ActionListener {
	private SpectrumPerspectiveDialog dialog;

	DialogCloseListener8(SpectrumPerspectiveDialog dialog) {this.dialog = dialog;}

	/**
	 * Calls the dialog's accessor with true before disposing, so that step runs while the dialog
	 * still exists.
	 */
	public final void actionPerformed(ActionEvent actionEvent) {
		SpectrumPerspectiveDialog.access$1100(this.dialog, true);
		this.dialog.dispose();
	}
}
